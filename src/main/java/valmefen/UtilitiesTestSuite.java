package valmefen;

import java.util.StringTokenizer;

/**
 * @ common code
 */
public class UtilitiesTestSuite
{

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

}
