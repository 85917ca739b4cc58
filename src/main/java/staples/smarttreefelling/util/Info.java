/*
 * Identity strings shared by the @Mod annotation and the config file name.
 */
package staples.smarttreefelling.util;

public class Info {

	public static final String MOD_NAME = "Smart Tree Felling";
	public static final String MOD_ID = "smarttreefelling";
	public static final String VERSION = "1.2.0";
	
}
