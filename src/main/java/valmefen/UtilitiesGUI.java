package valmefen;

import java.awt.Color;
import java.awt.Graphics;
import java.util.StringTokenizer;

/**
 * @ common code
 */
public class UtilitiesGUI
{
    /**
     * Status codes shared by the drawing helpers and the status fields of DataStruct_ProSeries;
     * values must stay distinct because the switches below match on them.
     */
    public final static int status_na = -1;// not set
    public final static int status_ok = 0; // ok
    public final static int status_notPreferedButInLimit = 1;// is ok but does not satisfy conditional value like deltaT for example T2 is more than T3 by a few degrees
    public final static int status_tolow = 2;// this is a bad number
    public final static int status_tohigh = 3;

    public final static String degreesign ="'C";

    /**
     * Help voor wordwrap
     * @param text
     * @param  breedte
     * @return vervormde input tekst volgens specifieke regels
     */

    public static String[] wordWrapText(String text, int breedte)
    {
      String newString = "";
      StringTokenizer st=new StringTokenizer(text);
      int spaceLeft=breedte;
      int spaceWidth=1;
      while (st.hasMoreTokens())
      {
        String word=st.nextToken();
        if (word.length()+spaceWidth>spaceLeft && newString.length()>0)
        {
          newString+="\n"+word+" ";
          spaceLeft=breedte-word.length();
        }
        else
        {
          newString+=word+" ";
          spaceLeft-=word.length()+spaceWidth;
        }
      }

    return newString.split("\\n"); // sepereer string terug op de newlines
    }


    ///////////////////////////////////////////////
    // functies voor tekenen van de status op het paneel
    //////////////////////////////////////////////////////
    private void printcheckstatus(Graphics g,int status, int x, int y)
    {
        g.setColor(getColorDependingstatus(status));
        g.drawString(getTextDependingstatus(status), x, y) ;

        g.setColor(Color.BLACK);
    }


    public static Color getColorDependingstatus(int status)
    {
        // Unknown codes, including status_na, fall through to black.
        Color returncolor=Color.BLACK;

        switch(status)
        {
            case  status_ok:
                returncolor =new Color(0,140,0);  // ok
                break;

            case  status_notPreferedButInLimit:
                returncolor = Color.DARK_GRAY;  // not prefered
                break;

            case  status_tolow:
                returncolor = Color.RED ;  //  to low
                break;

            case  status_tohigh:
                returncolor = Color.RED ;  // to high
                break;

            default:
                break;

        }

        return returncolor;
    }

    /**
     * Unknown codes, including status_na, fall back to "ok", so an unset status reads the same as
     * a passed one; only the color of status_na differs.
     */
    public static String getTextDependingstatus(int status)
    {
        String returnTxt= "ok";

        switch(status)
        {
            case  status_ok:
                returnTxt ="ok";  // ok
                break;

            case  status_notPreferedButInLimit:
                returnTxt = "not pre";  // not prefered
                break;

            case  status_tolow:
                returnTxt = "to low" ;  // tolow
                break;

            case  status_tohigh:
                returnTxt = "to high" ;  // tohigh
                break;

            default:
                break;

        }
        return returnTxt;

    }

}
