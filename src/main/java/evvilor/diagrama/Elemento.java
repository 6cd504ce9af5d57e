/*
 * A drawable ellipse that also records the index of the diagram region it belongs to.
 */
package evvilor.diagrama;

import java.awt.geom.Ellipse2D;

public class Elemento extends Ellipse2D.Double {
    private int region;
    
    public Elemento() {}
    
    public Elemento(double x, double y, double w, double h, int r) {
      super(x, y, w, h);
      region = r;
    }
    

    public int getRegion() {
      return region;
    }
    

    public void setRegion(int r) {
      region = r;
    }
    
   /**
    * Matches on x and y only; this is an overload, so callers of equals(Object) don't reach it.
    */
   public boolean equals(Elemento otro) {
	   
	  
	   if(this.getX() == otro.getX() && this.getY() == otro.getY()) {
		   return true;
	   }
	   else return false;
   }
  }
