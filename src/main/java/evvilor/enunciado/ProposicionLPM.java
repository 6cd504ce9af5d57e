package evvilor.enunciado;

import evvilor.parsers.LPM.FormulasTreeConstants;
import evvilor.parsers.LPM.SimpleNode;
import evvilor.parsers.TC.ConjuntosTreeConstants;

import java.util.Iterator;
import java.util.TreeSet;

/**
 * A proposition entered directly as a first-order formula. It has no natural-language form and is
 * translated to set notation from its parse tree.
 */
public class ProposicionLPM extends Proposicion implements FormulasTreeConstants,ConjuntosTreeConstants
{
   private EnunciadoLPM enunLPM;
   
   public ProposicionLPM(String p, EnunciadoLPM e)
   {
      // The formula text is kept as given, which is why formalizarLPM has nothing to do.
      formalizacionLPM=p;
      enunLPM=e;
   }

	//************************Formatos de las formalizaciones******************************************************
	public void formalizarLPM() //formato a la manera de una formula de primer grado
	{
  
	}	

	//----------------------------------------------------------------------------------------------------
	
	public void formalizarTC(SimpleNode n) //formato a la manera de una formula de Teoria de Conjuntos
	{
	   StringBuffer traduc=traducirLPMaTC(n);
	   formalizacionTC=new String(traduc);
	}
	
	
	//**********************Metodos conjuntuales*************************************	
	public TreeSet getComps(evvilor.parsers.TC.SimpleNode n) //devuelve las componentes del diagrama que corresponden al nodo
	{
		TreeSet parts=new TreeSet();
		TreeSet u = new TreeSet();
		TreeSet izq = null,der = null;
				
		for (int i=0;i<8;i++) //universo: las 8 componentes
		{
			u.add(new Integer(i));	
		}
		
		switch(n.id)
		{
			case 0:
			{
				return getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(0));
			}
			
			case 2:
				
			{
				izq=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(0));
				der=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(1));
				
				Iterator i=izq.iterator();
				while (i.hasNext())
				{
					Object o=i.next();
						if (!der.contains(o))
						{
							parts.add(o);
						}
				}
						
				Iterator i1=der.iterator();
				while (i1.hasNext())
				{
					Object o=i1.next();
						if (!izq.contains(o))
						{
							parts.add(o);
						}
				}
				// Children run first, so the outermost node of cases 2 to 5 leaves the final vOc
				// value.
				vOc=true;
				return parts;//diferencia simetrica de ambos conjuntos
			}
			
			case 3:
			
			{
				izq=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(0));
				der=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(1));

				Iterator i=izq.iterator();
				while (i.hasNext())
				{
					Object o=i.next();
						if (!der.contains(o))
						{
							parts.add(o);
						}
				}
						
				Iterator i1=der.iterator();
				while (i1.hasNext())
				{
					Object o=i1.next();
						if (!izq.contains(o))
						{
							parts.add(o);
						}
				}
				vOc=false;
				return parts;//diferencia simetrica de ambos conjuntos
			}
			
			case 4:
			{
				izq=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(0));
				der=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(1));
				Iterator i=izq.iterator();
				while (i.hasNext())
				{
					Object o=i.next();
						if (!der.contains(o))
						{
							parts.add(o);
						}
				}
				vOc=true;
				return parts;//componentes del izquierdo que no estan en el derecho
			}
			
			case 5:
			{
				izq=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(0));
				der=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(1));
				
				Iterator i=izq.iterator();
				while (i.hasNext())
				{
					Object o=i.next();
						if (!der.contains(o))
						{
							parts.add(o);
						}
				}
						
	
				vOc=false;
				return parts;//componentes del izquierdo que no estan en el derecho
			}
			
			case 6: //union de ambos conjuntos
			{
				izq=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(0));
				der=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(1));
				parts.addAll(izq);
				parts.addAll(der);
				return parts;
			}
			
			case 7: //interseccion de ambos conjuntos
			{
				izq=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(0));
				der=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(1));
				Iterator i=izq.iterator();
				while (i.hasNext())
				{
					Object o=i.next();
						if (der.contains(o))
						{
							parts.add(o);
						}
				}
				return parts;
			}
			
			case 8: //diferencia
			{
				izq=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(0));
				der=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(1));
				Iterator i=izq.iterator();
				while (i.hasNext())
				{
					Object o=i.next();
						if (!der.contains(o))
						{
							parts.add(o);
						}
				}
				return parts;
			}
			
			case 9: //diferencia
			{
				izq=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(0));
				der=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(1));
				Iterator i=izq.iterator();
				while (i.hasNext())
				{
					Object o=i.next();
						if (!der.contains(o))
						{
							parts.add(o);
						}
				}
				return parts;
			}
			
			case 10: //se toma el segundo hijo
			{
				return getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(1));
			}
	
			case 11: //termino: componentes que le corresponden segun su posicion en el enunciado
			{
				// Region 0 lies in all three terms and region 7 in none; see the layout in
				// ProposicionLN.
				Integer[] a=new Integer[4];
				a[0]=new Integer(0);
				a[1]=new Integer(1);
				a[2]=new Integer(2);
				a[3]=new Integer(4);
				
				Integer[] b=new Integer[4];
				b[0]=new Integer(0);
				b[1]=new Integer(1);
				b[2]=new Integer(3);
				b[3]=new Integer(5);
				
				Integer[] c=new Integer[4];
				c[0]=new Integer(0);
				c[1]=new Integer(2);
				c[2]=new Integer(3);
				c[3]=new Integer(6);

				// If no term of enunLPM matches the node text, control falls into case 12 and the
				// result is empty.
				for (int i=0;i<3;i++)
				{
					if ((n.getText()).equals((enunLPM.getTermAt(i)).getNombreVariable())) //es el termino i del enunciado
					{
							switch(i)
							{
								case 0:
								{
									for (int j=0;j<a.length;j++)
									{
										parts.add(a[j]);
									}
									return parts;
								}
								
								case 1:
								{
									for (int j=0;j<b.length;j++)
									{
										parts.add(b[j]);
									}
									return parts;
								}
								
								case 2:
								{
									for (int j=0;j<c.length;j++)
									{
										parts.add(c[j]);
									}
									return parts;
								}
							}//switch i
							
					}//if i
				}//for i
			}//case termino
			
			case 12: //conjunto vacio
			{
				return parts;
			}
			
			case 13:
			
			{
				parts=u;
				return parts;
			}
		}//switch (n.id)
		return parts;	
	}//getComps()
	
	public String getFormalizacionLN() {
		// A formula entered directly has no natural-language rendering.
		return "";
	}

	public String getFormalizacionLPM() {
		return formalizacionLPM;
	}

	public String getFormalizacionTC() {
	
		return formalizacionTC;
	}
	
	
	//*******Metodo para traducir de Logica de Proposiciones a Teoria de Conjuntos*****************************************
	
	public StringBuffer traducirLPMaTC(SimpleNode n)
	{
			StringBuffer traduc=new StringBuffer();
			SimpleNode temp=null,first=null,cuant=null;

				
			switch(n.id)
			{
				case 0: //formula cuantificada
				{
					// Child 0 is the quantifier and child 2 the body. The body is translated first
					// so that the cases below that only append keep it as the left-hand side.
					cuant=(SimpleNode)n.jjtGetChild(0);
					first=(SimpleNode)n.jjtGetChild(2);
					traduc.append(traducirLPMaTC(first));
					
					if(first.id==7)
					{
						boolean valido=false;
						while (!valido)
						{
							temp=(SimpleNode)first.jjtGetChild(1);
							if (temp.id==7)
							{
								first=temp;
								temp=(SimpleNode)first.jjtGetChild(1);	
							}
							
							else
							{
								first=temp;
								valido=true;
							}
						}
					}//if first

					// Only quantifier ids 9 and 10 add a comparison; any other returns the body
					// text alone.
					switch (((SimpleNode)n.jjtGetChild(0)).id) //segun el cuantificador
					{
							case 9:
							
							{
								switch(first.id)
								{
									case 2:
									{
											// Starts over so the body's two sides are written
											// around ⊆ rather than after the whole body; a body
											// P→Q gives "P⊆Q".
											traduc=new StringBuffer();
											traduc.append(traducirLPMaTC((SimpleNode)first.jjtGetChild(0)));
											traduc.append("\u2286");
											traduc.append(traducirLPMaTC((SimpleNode)first.jjtGetChild(1)));
											return traduc;
									}
									
									case 3:
									{
											traduc=new StringBuffer();
											traduc.append(traducirLPMaTC((SimpleNode)first.jjtGetChild(0)));
											traduc.append("=");
											traduc.append(traducirLPMaTC((SimpleNode)first.jjtGetChild(1)));
											return traduc;
									}
									
									case 4:
									{
											// Ids 4, 5 and 8 keep the body text already built and
											// only append the comparison with the complement of
											// the empty set.
											traduc.append("=~"+"\u2205");
											return traduc;
									}
									
									case 5:
									{
											traduc.append("=~"+"\u2205");
											return traduc;
									}
									
									case 6:
									{
											// Only the body's second child is used, compared with
											// the empty set.
											traduc=new StringBuffer();
											traduc.append(traducirLPMaTC((SimpleNode)first.jjtGetChild(1)));
											traduc.append("=");
											traduc.append("\u2205");
											return traduc;
									}
									
									case 8:
									{
											traduc.append("=~"+"\u2205");
											return traduc;
									}
								}//switch (first.id)
							}// case 9: sin coincidencia sigue como el caso 10
							
							case 10:
							{
								switch(first.id)
								{
									case 2:
									{
											// For example, a body P→Q gives "~P⋃Q≠∅".
											traduc=new StringBuffer();
											traduc.append("~");
											traduc.append(traducirLPMaTC((SimpleNode)first.jjtGetChild(0)));
											traduc.append("\u22c3");
											traduc.append(traducirLPMaTC((SimpleNode)first.jjtGetChild(1)));
											traduc.append("\u2260"+"\u2205");
											return traduc;
									}
									
									case 3:
									{
											// The body already holds "both or neither", which
											// some element satisfies.
											traduc.append("\u2260"+"\u2205");
											return traduc;
									}
									
									case 4:
									{
											traduc.append("\u2260"+"\u2205");
											return traduc;
									}
									
									case 5:
									{
											traduc.append("\u2260"+"\u2205");
											return traduc;
									}
									
									case 6:
									{
											traduc=new StringBuffer();
											traduc.append("~");
											traduc.append(traducirLPMaTC((SimpleNode)first.jjtGetChild(1)));
											traduc.append("\u2260");
											traduc.append("\u2205");
											return traduc;
									}
									
									case 8:
									{
											traduc.append("\u2260"+"\u2205");
											return traduc;
									}
								}//switch (first.id)
								// A body id with no case here returns the body text with nothing
								// appended.
								return traduc;
							}// case 10
							
							default:
								return traduc;
					}//switch cuantificador
				}//case formula n
				
				case 4:
				{
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(0)));
					traduc.append("\u22c2");
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(1)));
					return traduc;
				}
				
				case 2:
				{
					// Set counterpart of an implication: children P and Q give "~P⋃Q".
					traduc.append("~");
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(0)));
					traduc.append("\u22c3");
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(1)));
					
					return traduc;
				}
				
				case 3:
				{
					// Writes "both or neither": children P and Q give "(P⋂Q)⋃~(P⋃Q)". Each child
					// is translated twice.
					traduc.append("(");
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(0)));
					traduc.append("\u22c2");
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(1)));
					traduc.append(")");
					traduc.append("\u22c3");
					traduc.append("~");
					traduc.append("(");
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(0)));
					traduc.append("\u22c3");
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(1)));
					traduc.append(")");
					return traduc;
				}
				
				case 5:
				{
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(0)));
					traduc.append("\u22c3");
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(1)));
					return traduc;
				}
				
				case 6: //dos hijos seguidos
				{
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(0)));
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(1)));
					return traduc;
				}
				
				case 7: //tres hijos seguidos
				{
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(0)));
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(1)));
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(2)));
					return traduc;
				}
					
				case 8:
				{
					// Leaf: the node text is copied verbatim as the set name.
					traduc.append(n.getText());
					return traduc;
				}
				
				case 11:
				{
					// Negation and parenthesis tokens are emitted as-is, so grouping in the output
					// mirrors the grouping in the formula.
					traduc.append("~");
					return traduc;
				}
			
			case 12:
				{
					traduc.append("(");
					return traduc;
				}
			
			case 13:
				{
					traduc.append(")");
					return traduc;
				}
			
			}//switch principal
			return traduc;
	}
}
