/*
 * Creates a new Registry when StringUtil.peekInstance() is null, yet always returns that method's
 * result.
 */
package unnamed;

import unnamed.StringUtil;

public class Registry
{
public static Registry instance;

public static Registry getInstance()
	{
	if ((StringUtil.peekInstance() == null))
		{
		instance = new Registry();
		}

	return StringUtil.peekInstance();
	}

}
