/*
 * Holds one proposition written in the set notation of an EnunciadoTC and runs two independent
 * recursive passes over its syntax tree. traducirTCaLPM builds a first-order formula over a single
 * variable x, which formalizarLPM stores for getFormalizacionLPM to return. getComps reduces the
 * same tree to a set of Integers from 0 to 7, where each of the first three terms of enunTC maps
 * to a fixed four-element set. In getComps, comparison nodes also set the inherited vOc flag. Both
 * passes switch on node id constants from ConjuntosTreeConstants.
 */
package evvilor.enunciado;

import evvilor.parsers.TC.ConjuntosTreeConstants;
import evvilor.parsers.TC.SimpleNode;

import java.util.Iterator;
import java.util.TreeSet;

public class ProposicionTC extends Proposicion implements ConjuntosTreeConstants {
        /**
         * The statement whose first three terms getComps matches leaf names against; kept by
         * reference.
         */
        EnunciadoTC enunTC;
    public ProposicionTC(String formalizacion, EnunciadoTC enunciado) {
        super();
        // Only the source text is stored here; formalizarLPM must be called with the parsed tree
        // before getFormalizacionLPM has a translation.
        this.formalizacionTC = new String(formalizacion);
        enunTC = enunciado;
    }
    public String getFormalizacionTC () {
        return formalizacionTC;
    }
    public String getFormalizacionLPM () {
        return formalizacionLPM;
    }
    public String getFormalizacionLN () {
        return "";
    }
    public void formalizarTC () {
        
    }
    /**
     * Expects the root of the tree parsed from this proposition's text, and replaces any earlier
     * translation.
     */
    public void formalizarLPM (SimpleNode node) {
        StringBuffer traduc = traducirTCaLPM(node);
        formalizacionLPM = new String (traduc);
    }
    /**
     * For Igual and Distinto the result is the symmetric difference of both sides; for Contenido
     * and NoContenido it is left minus right. So an empty result means the sides hold the same
     * numbers, or the left's numbers are all in the right's. Example: with A as term 0 and B as
     * term 1, A ⊆ B gives {0,1,2,4} minus {0,1,3,5} = {2,4}.
     */
    public TreeSet getComps(SimpleNode node) {
        TreeSet parts = new TreeSet();
        TreeSet universo = new TreeSet();
        TreeSet izq = null;
        TreeSet der = null;
        // Fixed universe of the numbers 0 to 7, used only as the value of NotTC.
        for (int i=0; i<8; i++) {
            universo.add(new Integer(i));
        }      
        // los casos son identificadores de nodo del árbol sintáctico
        switch(node.id) {            
            case JJTROOTTC:
                parts = getComps((SimpleNode)node.jjtGetChild(0));
                return parts;
            case JJTIGUAL:                    
                izq = getComps((SimpleNode)node.jjtGetChild(0));
                der = getComps((SimpleNode)node.jjtGetChild(1));
                // Numbers on exactly one side. Example: term 0 against term 2 gives {1,4} from
                // this loop and {3,6} from the next, so {1,3,4,6}.
                for(Iterator i = izq.iterator(); i.hasNext();) {
                    Object o = i.next();
                    if (!der.contains(o)) parts.add(o);
                }
                for(Iterator i = der.iterator(); i.hasNext();) {
                    Object o = i.next();
                    if (!izq.contains(o)) parts.add(o);
                }
                // Igual and Contenido set vOc true; Distinto and NoContenido set it false. The other
                // cases leave it unchanged.
                vOc = true;
                return parts;
            // Same set as Igual; only vOc differs, so the returned set alone cannot tell the two
            // apart.
            case JJTDISTINTO:                    
                izq = getComps((SimpleNode)node.jjtGetChild(0));
                der = getComps((SimpleNode)node.jjtGetChild(1));
                for(Iterator i = izq.iterator(); i.hasNext();) {
                    Object o = i.next();
                    if (!der.contains(o)) parts.add(o);
                }
                for(Iterator i = der.iterator(); i.hasNext();) {
                    Object o = i.next();
                    if (!izq.contains(o)) parts.add(o);
                }
                vOc = false;
                return parts;
            
            case JJTCONTENIDO:                    
                izq = getComps((SimpleNode)node.jjtGetChild(0));
                der = getComps((SimpleNode)node.jjtGetChild(1));
                // Only left-minus-right, so a right side larger than the left adds nothing.
                for(Iterator i = izq.iterator(); i.hasNext();) {
                    Object o = i.next();
                    if (!der.contains(o)) parts.add(o);
                }
                vOc = true;
                return parts;
            case JJTNOCONTENIDO:                    
                izq = getComps((SimpleNode)node.jjtGetChild(0));
                der = getComps((SimpleNode)node.jjtGetChild(1));
                for(Iterator i = izq.iterator(); i.hasNext();) {
                    Object o = i.next();
                    if (!der.contains(o)) parts.add(o);
                }
                vOc = false;
                return parts;            
            case JJTUNION:
                izq = getComps((SimpleNode)node.jjtGetChild(0));
                der = getComps((SimpleNode)node.jjtGetChild(1));
                parts.addAll(izq);
                parts.addAll(der);
                return parts;
            case JJTINTERSEC:
                izq = getComps((SimpleNode)node.jjtGetChild(0));
                der = getComps((SimpleNode)node.jjtGetChild(1));
                for(Iterator i = izq.iterator(); i.hasNext();) {
                    Object o = i.next();
                    if (der.contains(o)) parts.add(o);
                }
                return parts;            
            // TNegTC reuses the difference code. When its first child is a NotTC node, that side
            // is the whole universe, so the result is the complement of the second child. Example:
            // term 0 gives {3,5,6,7}.
            case JJTMENOS:
            case JJTTNEGTC:
                izq = getComps((SimpleNode)node.jjtGetChild(0));
                der = getComps((SimpleNode)node.jjtGetChild(1));
                for(Iterator i = izq.iterator(); i.hasNext();) {
                    Object o = i.next();
                    if (!der.contains(o)) parts.add(o);
                }
                return parts;                    
            // Only child 1 is used, while traducirTCaLPM also emits children 0 and 2 around it.
            case JJTPAREXPRTC:   
                parts = getComps((SimpleNode)node.jjtGetChild(1));
                return parts;            
            case JJTTERMTC:
                // Any two of these three sets share exactly two numbers, all three share only 0,
                // and 7 is in none of them.
                Integer[] a = new Integer[4];
                a[0] = new Integer(0);
                a[1] = new Integer(1);
                a[2] = new Integer(2);
                a[3] = new Integer(4);
                Integer[] b = new Integer[4];
                b[0] = new Integer(0);
                b[1] = new Integer(1);
                b[2] = new Integer(3);
                b[3] = new Integer(5);
                Integer[] c = new Integer[4];
                c[0] = new Integer(0);
                c[1] = new Integer(2);
                c[2] = new Integer(3);
                c[3] = new Integer(6);
                // Leaf text is compared with term names in index order and the first match
                // decides. A name matching none of the three yields an empty set, the same as
                // Vacio.
                for (int i=0; i<3; i++) {
                    if (node.getText().equals(enunTC.getTermAt(i).getNombreVariable())) {
                        switch (i) {
                            case 0: for (int j=0; j<a.length; j++) parts.add(a[j]);
                                return parts;                        
                            case 1: for (int j=0; j<b.length; j++) parts.add(b[j]);
                                return parts;
                            case 2: for (int j=0; j<c.length; j++) parts.add(c[j]);
                                return parts;            
                        } 
                    }
                }
                return parts;
            case JJTVACIO:
                return parts;                
            case JJTNOTTC:
                parts = universo;
                return parts;
            default: return parts;                        
        }
    }
    /**
     * Builds the formula bottom-up. Set operators become connectives between predicate atoms, with
     * no parentheses added, and only the comparison nodes introduce a quantifier over x. A tree
     * without a comparison at its top therefore leaves x free. Example: A ⊆ B∪C becomes
     * ∀x(Ax→Bx⋁Cx).
     */
    public StringBuffer traducirTCaLPM(SimpleNode node) {
        StringBuffer traduc = new StringBuffer();
        // los casos son identificadores de nodo del árbol sintáctico
        switch(node.id) {            
            case JJTROOTTC:
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(0)));
                return traduc;
            // An equality with the empty set on either side becomes the negated existential of the
            // other side, e.g. A = ∅ gives ¬∃x(Ax). Otherwise A = B gives ∀x(Ax↔Bx).
            case JJTIGUAL:
                if (((SimpleNode) node.jjtGetChild(0)).id == JJTVACIO) {
                    traduc.append("\u00AC\u2203x("+traducirTCaLPM((SimpleNode)node.jjtGetChild(1)) + ")");
                    return traduc;
                }
                if (((SimpleNode) node.jjtGetChild(1)).id == JJTVACIO) {
                    traduc.append("\u00AC\u2203x("+traducirTCaLPM((SimpleNode)node.jjtGetChild(0)) + ")");
                    return traduc;
                }
                traduc.append("\u2200x("+traducirTCaLPM((SimpleNode)node.jjtGetChild(0)) + "\u2194" + traducirTCaLPM((SimpleNode)node.jjtGetChild(1)) + ")");
                return traduc;
            // The dual of Igual: ∃x of the non-empty side, or ∃x((Ax⋀¬Bx)⋁(Bx⋀¬Ax)) for two
            // non-empty sides, which translates each side twice.
            case JJTDISTINTO:
                System.out.println("DISTINTO");
                if (((SimpleNode) node.jjtGetChild(0)).id == JJTVACIO) {
                    traduc.append("\u2203x("+traducirTCaLPM((SimpleNode)node.jjtGetChild(1)) + ")");
                    return traduc;
                }
                if (((SimpleNode) node.jjtGetChild(1)).id == JJTVACIO) {
                    traduc.append("\u2203x("+traducirTCaLPM((SimpleNode)node.jjtGetChild(0)) + ")");
                    return traduc;
                }                
                traduc.append("\u2203x((");
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(0)) + "\u22C0\u00AC" + traducirTCaLPM((SimpleNode)node.jjtGetChild(1)) + ")");
                traduc.append("\u22C1("+traducirTCaLPM((SimpleNode)node.jjtGetChild(1)) + "\u22C0\u00AC" + traducirTCaLPM((SimpleNode)node.jjtGetChild(0)) + "))");
                return traduc;
            case JJTCONTENIDO:        
                traduc.append("\u2200x("+traducirTCaLPM((SimpleNode)node.jjtGetChild(0)) + "\u2192" + traducirTCaLPM((SimpleNode)node.jjtGetChild(1)) + ")");
                return traduc;
            // With an empty right side, the left only needs one element, giving ∃x(Ax). The
            // general case gives ∃x(Ax⋀¬Bx).
            case JJTNOCONTENIDO:
               if (((SimpleNode) node.jjtGetChild(0)).id == JJTVACIO) {
                    traduc.append("\u2200x("+traducirTCaLPM((SimpleNode)node.jjtGetChild(1)) + "\u22C0\u00AC" + traducirTCaLPM((SimpleNode)node.jjtGetChild(1)) + ")");
                    return traduc;
                }
                if (((SimpleNode) node.jjtGetChild(1)).id == JJTVACIO) {
                    traduc.append("\u2203x("+traducirTCaLPM((SimpleNode)node.jjtGetChild(0)) + ")");
                    return traduc;
                }                
                traduc.append("\u2203x("+traducirTCaLPM((SimpleNode)node.jjtGetChild(0)) +"\u22C0\u00AC" + traducirTCaLPM((SimpleNode)node.jjtGetChild(1)) + ")");
                return traduc;
            case JJTUNION:                    
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(0)));    
                traduc.append("\u22C1");
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(1)));
                return traduc;
            case JJTINTERSEC:
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(0)));
                traduc.append("\u22C0");
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(1)));
                return traduc;
            // Written without grouping, so A−B gives Ax⋀¬Bx and relies on surrounding parentheses
            // when nested.
            case JJTMENOS:
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(0)));
                traduc.append("\u22C0\u00AC");
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(1)));
                return traduc;
           // Concatenates both children. When the first is NotTC it contributes just ¬, so
           // negating term A gives ¬Ax.
           case JJTTNEGTC:
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(0)));
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(1)));
                return traduc;
            case JJTPAREXPRTC:   
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(0)));   
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(1)));
                traduc.append(traducirTCaLPM((SimpleNode)node.jjtGetChild(2)));
                return traduc;
            // A term becomes a one-place predicate on x by appending x to its name, e.g. A gives
            // Ax.
            case JJTTERMTC:
                traduc.append(node.getText() +"x");
                return traduc;
            case JJTVACIO:
                // The empty set becomes the contradiction (Rx⋀¬Rx), which no x satisfies.
                traduc.append("(Rx\u22C0\u00AC"+ "Rx)");
                return traduc;
            // Here NotTC emits only a negation sign, whereas getComps treats NotTC as the whole
            // universe.
            case JJTNOTTC:
                traduc.append("\u00AC");
                return traduc;
            // Parenthesis leaves are echoed as-is, so the source's grouping carries into the
            // formula.
            case JJTLPARTC:
                traduc.append("(");
                return traduc;
            case JJTRPARTC:
                traduc.append(")");                    
                return traduc;
            default: return traduc;                        
        }
    }
}
