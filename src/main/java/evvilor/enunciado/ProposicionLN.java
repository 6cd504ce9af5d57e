package evvilor.enunciado;

import evvilor.parsers.TC.ConjuntosTreeConstants;
import evvilor.parsers.TC.SimpleNode;

import java.util.Iterator;
import java.util.TreeSet;

/**
 * A categorical statement of the form quantifier, term, connector, term. It can render itself in
 * natural language, first-order logic and set notation, and can map a set expression onto the
 * eight regions of a three-term diagram.
 */
public class ProposicionLN extends Proposicion implements ConjuntosTreeConstants
{
	Termino t1,t2;
	String formalizacionLN,cuantificador,conector;
	EnunciadoLN enunLN;
	
	
	/**
	 * Both strings are copied, so a null quantifier or connector throws NullPointerException here.
	 */
	public ProposicionLN(String cuanti,Termino primerT,String conec,Termino segunT,EnunciadoLN e)
	{
		t1=primerT;
		t2=segunT;
		enunLN=e;
		cuantificador=new String(cuanti);
		conector=new String(conec);
	}
	
	public ProposicionLN()
	{
	
	}

	//************************Formatos de las formalizaciones******************************************************
	
	public void formalizarLN() //formato a la manera tradicional
	{
		formalizacionLN=new String(cuantificador+t1.getSignificado()+conector+t2.getSignificado());
	}

	//----------------------------------------------------------------------------------------------------
	
	public void formalizarLPM() //formato a la manera de una formula de primer grado
	{
		if (cuantificador.equals("Todo "))
		{
			formalizacionLPM=new String("\u2200x("+t1.getNombreVariable()+"x\u2192"+t2.getNombreVariable()+"x)");
		}
	
		if (cuantificador.equals("Ningún "))
		{
			formalizacionLPM=new String("\u00ac\u2203x("+t1.getNombreVariable()+"x \u22c0 "+t2.getNombreVariable()+"x)");
		}

		if (cuantificador.equals("Algún "))
		{
			if (conector.equals(" es "))
		 		{
		 			formalizacionLPM=new String("\u2203x("+t1.getNombreVariable()+"x \u22c0 "+t2.getNombreVariable()+"x)");
		 		}
		 	
		 	if (conector.equals(" no es "))
		 		{
		 			formalizacionLPM=new String("\u2203x("+t1.getNombreVariable()+"x \u22c0 \u00ac"+t2.getNombreVariable()+"x)");
		 		}
		}

	}	
//----------------------------------------------------------------------------------------------------
	
	public void formalizarTC() //formato a la manera de una formula de Teoria de Conjuntos
	{
	 	// Same matching rules as formalizarLPM; an unmatched combination keeps the previous
	 	// formalizacionTC.
	 	if (cuantificador.equals("Todo "))
		{
			formalizacionTC=new String(t1.getNombreVariable()+"\u2286"+t2.getNombreVariable());
		}
	 	
	 	if (cuantificador.equals("Ningún "))
		{
			formalizacionTC=new String(t1.getNombreVariable()+"\u22c2"+t2.getNombreVariable()+"=\u2205");
		}
	 	
	 	if (cuantificador.equals("Algún "))
	 	{
	 		 if (conector.equals(" es "))
		 		{
		 			formalizacionTC=new String(t1.getNombreVariable()+"\u22c2"+t2.getNombreVariable()+"\u2260\u2205");
		 		}
	 		

		 	 if (conector.equals(" no es "))
		 		{
		 			formalizacionTC=new String(t1.getNombreVariable()+"\u22c2~"+t2.getNombreVariable()+"\u2260\u2205");
		 		}
	 	}
	}
	
	//**********************Metodos conjuntuales*************************************	
	public TreeSet getComps(SimpleNode n) //devuelve las componentes del diagrama que corresponden al nodo
	{
		// Regions are Integers 0 to 7 in a TreeSet, so membership and iteration order follow
		// numeric comparison.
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
				return getComps((SimpleNode)n.jjtGetChild(0));
			}
			
			case JJTIGUAL:
				
			{
				izq=getComps((SimpleNode)n.jjtGetChild(0));
				der=getComps((SimpleNode)n.jjtGetChild(1));
				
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
				// Children are evaluated before vOc is written, so in a nested expression the
				// outermost Igual, Distinto, Contenido or NoContenido node decides its value. The
				// other cases leave it untouched.
				vOc=true;
				return parts;//diferencia simetrica de ambos conjuntos
			}
			
			case JJTDISTINTO:
			
			{
				izq=getComps((SimpleNode)n.jjtGetChild(0));
				der=getComps((SimpleNode)n.jjtGetChild(1));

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
				izq=getComps((SimpleNode)n.jjtGetChild(0));
				der=getComps((SimpleNode)n.jjtGetChild(1));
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
				izq=getComps((SimpleNode)n.jjtGetChild(0));
				der=getComps((SimpleNode)n.jjtGetChild(1));
				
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
				izq=getComps((SimpleNode)n.jjtGetChild(0));
				der=getComps((SimpleNode)n.jjtGetChild(1));
				parts.addAll(izq);
				parts.addAll(der);
				return parts;
			}
			
			case JJTINTERSEC: //interseccion de ambos conjuntos
			{
				izq=getComps((SimpleNode)n.jjtGetChild(0));
				der=getComps((SimpleNode)n.jjtGetChild(1));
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
				izq=getComps((SimpleNode)n.jjtGetChild(0));
				der=getComps((SimpleNode)n.jjtGetChild(1));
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
				izq=getComps((SimpleNode)n.jjtGetChild(0));
				der=getComps((SimpleNode)n.jjtGetChild(1));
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
				return getComps((SimpleNode)n.jjtGetChild(1));
			}
	
			case JJTTERMTC: //termino: componentes que le corresponden segun su posicion en el enunciado
			{
				// Each term owns four regions. Region 0 is shared by all three terms, and 1, 2 and
				// 3 by one pair each (1 by terms 0 and 1, 2 by terms 0 and 2, 3 by terms 1 and 2).
				// Regions 4 to 6 belong to a single term and 7 to none. For example, term 0
				// intersected with term 1 gives {0,1}.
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

				// Terms are looked up by variable name through enunLN, which the no-argument
				// constructor leaves null. If no term matches, control falls into case JJTVACIO and
				// an empty set is returned.
				for (int i=0;i<3;i++)
				{
					if ((n.getText()).equals((enunLN.getTermAt(i)).getNombreVariable())) //es el termino i del enunciado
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
				// The universe includes region 7, which lies outside all three terms.
				parts=u;
				return parts;
			}
		}//switch (n.id)
		return parts;	
	}//getComps()
	
	//************************COGER Y MODIFICAR*****************
	public String getConector() {
		return conector;
	}

	public String getCuantificador() {
		return cuantificador;
	}

	public String getFormalizacionLN() {
		return formalizacionLN;
	}

	public String getFormalizacionLPM() {
		return formalizacionLPM;
	}
	public String getFormalizacionTC() {
		return formalizacionTC;
	}
	public Termino getPropTermino1() {
		return t1;
	}

	public Termino getPropTermino2() {
		return t2;
	}

	/**
	 * Setters do not refresh the stored formalizations; call the formalizar methods again after
	 * changing the quantifier, connector or terms.
	 */
	public void setConector(String s) {
		conector=new String(s);
	}

	public void setCuantificador(String s) {
		cuantificador=new String(s);
	}

	public void setPropTermino1(Termino t) {
		t1=t;

	}

	public void setPropTermino2(Termino t) {
		t2=t;
	}

	
}
