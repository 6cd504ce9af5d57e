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
			case JJTROOTTC:
			{
				return getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(0));
			}
			
			case JJTIGUAL:
				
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
				// Children run first, so the outermost Igual, Distinto, Contenido or NoContenido
				// node leaves the final vOc value.
				vOc=true;
				return parts;//diferencia simetrica de ambos conjuntos
			}
			
			case JJTDISTINTO:
			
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
			
			case JJTCONTENIDO:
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
			
			case JJTNOCONTENIDO:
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
			
			case JJTUNION: //union de ambos conjuntos
			{
				izq=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(0));
				der=getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(1));
				parts.addAll(izq);
				parts.addAll(der);
				return parts;
			}
			
			case JJTINTERSEC: //interseccion de ambos conjuntos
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
			
			case JJTMENOS: //diferencia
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
			
			case JJTTNEGTC: //diferencia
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
			
			case JJTPAREXPRTC: //se toma el segundo hijo
			{
				return getComps((evvilor.parsers.TC.SimpleNode)n.jjtGetChild(1));
			}
	
			case JJTTERMTC: //termino: componentes que le corresponden segun su posicion en el enunciado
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

				// If no term of enunLPM matches the node text, control falls into case JJTVACIO and
				// the result is empty.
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
			
			case JJTVACIO: //conjunto vacio
			{
				return parts;
			}
			
			case JJTNOTTC:
			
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
				case JJTROOTLPM: //formula cuantificada
				{
					// Child 0 is the quantifier and child 2 the body. The body is translated first
					// so that the cases below that only append keep it as the left-hand side.
					cuant=(SimpleNode)n.jjtGetChild(0);
					first=(SimpleNode)n.jjtGetChild(2);
					traduc.append(traducirLPMaTC(first));
					
					if(first.id==JJTPAREXPRLPM)
					{
						boolean valido=false;
						while (!valido)
						{
							temp=(SimpleNode)first.jjtGetChild(1);
							if (temp.id==JJTPAREXPRLPM)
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

					// Only the ParaTodo and Existe quantifiers add a comparison; any other returns the
					// body text alone.
					switch (cuant.id) //segun el cuantificador
					{
							case JJTPARATODO:
							
							{
								switch(first.id)
								{
									case JJTCOND:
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
									
									case JJTBICOND:
									{
											traduc=new StringBuffer();
											traduc.append(traducirLPMaTC((SimpleNode)first.jjtGetChild(0)));
											traduc.append("=");
											traduc.append(traducirLPMaTC((SimpleNode)first.jjtGetChild(1)));
											return traduc;
									}
									
									case JJTAND:
									{
											// And, Or and TermLPM bodies keep the body text
											// already built and only append the comparison with
											// the complement of the empty set.
											traduc.append("=~"+"\u2205");
											return traduc;
									}
									
									case JJTOR:
									{
											traduc.append("=~"+"\u2205");
											return traduc;
									}
									
									case JJTNEGLPM:
									{
											// Only the body's second child is used, compared with
											// the empty set.
											traduc=new StringBuffer();
											traduc.append(traducirLPMaTC((SimpleNode)first.jjtGetChild(1)));
											traduc.append("=");
											traduc.append("\u2205");
											return traduc;
									}
									
									case JJTTERMLPM:
									{
											traduc.append("=~"+"\u2205");
											return traduc;
									}
								}//switch (first.id)
							}// case JJTPARATODO: sin coincidencia sigue como JJTEXISTE
							
							case JJTEXISTE:
							{
								switch(first.id)
								{
									case JJTCOND:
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
									
									case JJTBICOND:
									{
											// The body already holds "both or neither", which
											// some element satisfies.
											traduc.append("\u2260"+"\u2205");
											return traduc;
									}
									
									case JJTAND:
									{
											traduc.append("\u2260"+"\u2205");
											return traduc;
									}
									
									case JJTOR:
									{
											traduc.append("\u2260"+"\u2205");
											return traduc;
									}
									
									case JJTNEGLPM:
									{
											traduc=new StringBuffer();
											traduc.append("~");
											traduc.append(traducirLPMaTC((SimpleNode)first.jjtGetChild(1)));
											traduc.append("\u2260");
											traduc.append("\u2205");
											return traduc;
									}
									
									case JJTTERMLPM:
									{
											traduc.append("\u2260"+"\u2205");
											return traduc;
									}
								}//switch (first.id)
								// A body id with no case here returns the body text with nothing
								// appended.
								return traduc;
							}// case JJTEXISTE
							
							default:
								return traduc;
					}//switch cuantificador
				}//case formula n
				
				case JJTAND:
				{
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(0)));
					traduc.append("\u22c2");
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(1)));
					return traduc;
				}
				
				case JJTCOND:
				{
					// Set counterpart of an implication: children P and Q give "~P⋃Q".
					traduc.append("~");
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(0)));
					traduc.append("\u22c3");
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(1)));
					
					return traduc;
				}
				
				case JJTBICOND:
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
				
				case JJTOR:
				{
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(0)));
					traduc.append("\u22c3");
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(1)));
					return traduc;
				}
				
				case JJTNEGLPM: //dos hijos seguidos
				{
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(0)));
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(1)));
					return traduc;
				}
				
				case JJTPAREXPRLPM: //tres hijos seguidos
				{
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(0)));
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(1)));
					traduc.append(traducirLPMaTC((SimpleNode)n.jjtGetChild(2)));
					return traduc;
				}
					
				case JJTTERMLPM:
				{
					// Leaf: the node text is copied verbatim as the set name.
					traduc.append(n.getText());
					return traduc;
				}
				
				case JJTNOTLPM:
				{
					// Negation and parenthesis tokens are emitted as-is, so grouping in the output
					// mirrors the grouping in the formula.
					traduc.append("~");
					return traduc;
				}
			
			case JJTLPARLPM:
				{
					traduc.append("(");
					return traduc;
				}
			
			case JJTRPARLPM:
				{
					traduc.append(")");
					return traduc;
				}
			
			}//switch principal
			return traduc;
	}
}
