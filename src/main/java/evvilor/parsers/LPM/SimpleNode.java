package evvilor.parsers.LPM;

import java.util.Arrays;

/**
 * Nodo del árbol sintáctico que construye Formulas. Sustituye al que genera JJTree para guardar
 * el texto de los nodos TermLPM.
 */
public class SimpleNode implements Node {

    protected Node parent;
    protected Node[] children;
    /**
     * Identificador del nodo, una de las constantes de FormulasTreeConstants.
     */
    public int id;
    /**
     * Texto del token TERM en los nodos TermLPM; null en los demás.
     */
    private String text;

    public SimpleNode(int i) {
        id = i;
    }

    public SimpleNode(Formulas p, int i) {
        this(i);
    }

    public void jjtOpen() {
    }

    public void jjtClose() {
    }

    public void jjtSetParent(Node n) {
        parent = n;
    }

    public Node jjtGetParent() {
        return parent;
    }

    public void jjtAddChild(Node n, int i) {
        if (children == null) {
            children = new Node[i + 1];
        } else if (i >= children.length) {
            children = Arrays.copyOf(children, i + 1);
        }
        children[i] = n;
    }

    public Node jjtGetChild(int i) {
        return children[i];
    }

    public int jjtGetNumChildren() {
        return (children == null) ? 0 : children.length;
    }

    public int getId() {
        return id;
    }

    public void setText(String t) {
        text = t;
    }

    public String getText() {
        return text;
    }
}
