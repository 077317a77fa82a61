package fr.pcsoft.wdjava.ui.champs.camera;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the runtime's camera control. While it decodes, each `scan TEXT` on the console is a barcode read from
 * the video stream and goes to the procedure that decodageCodeBarres registered.
 */
public class WDChampCamera extends WDChamp
{
	private String m_procedureDecodage;
	private boolean m_bDecodage;

	/**
	 * Registers the procedure that each decoded barcode is given to.
	 */
	public void decodageCodeBarres()
	{
	}

	public void setCallbackPCodeDecodage(String sProcedure)
	{
		m_procedureDecodage = sProcedure;
	}

	public boolean isEnDecodage()
	{
		return m_bDecodage;
	}

	public void setEnDecodage(boolean bDecodage)
	{
		if (bDecodage)
		{
			decodageCodeBarres();
		}
		m_bDecodage = bDecodage;
	}

	public void decoder(String texte)
	{
		WDContexte.executer(this, () ->
		{
			try
			{
				Method procedure = getClass().getDeclaredMethod(m_procedureDecodage, WDObjet.class);
				procedure.setAccessible(true);
				procedure.invoke(this, new WDCodeBarres(texte));
			}
			catch (InvocationTargetException e)
			{
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		});
	}
}
