/*
 * Launches an external reader program at a fixed path to open one fixed document, printing the
 * exception message if the process cannot start.
 */
package gov.zenleza.csf.utilities;

import java.io.IOException;

public class PdfOpen
{

	public static void main(String args[])
	{
		try
		{
			Runtime.getRuntime().exec("c:\\Program Files\\Adobe\\Acrobat 7.0\\Reader\\AcroRd32.exe h:\\2175Trainer092032008.pdf");
			System.out.println("The End");
		}
		catch (IOException ioe)
		{
			System.out.println("Exception while opeining a pdf doc" + ioe.getMessage());
		}
	}
}
