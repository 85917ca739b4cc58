/*
 * Copies three settings from the shared Configuration into static fields, clamping the parse
 * limit, then saves only when the Configuration reports changes.
 */
package staples.smarttreefelling.util;

import staples.smarttreefelling.SmartTreeFelling;

public class STFConfiguration {

	public static int treeParseLimit;
	public static boolean easyHarvest;
	public static boolean smartOreHarvest;
	
	public static void syncConfig()
	{
		treeParseLimit = SmartTreeFelling.config.get(groupDebug, "Number of logs to check before defaulting to vanilla block break behavior (0-2048, default 256)", 256).getInt(256);
		// Out-of-range values are clamped, not rejected: -5 becomes 0, 5000 becomes 2048, while
		// the file keeps the original value.
		if (treeParseLimit < 0)
			treeParseLimit = 0;
		else if (treeParseLimit > 2048)
			treeParseLimit = 2048;
		
		easyHarvest = SmartTreeFelling.config.get(groupMechanics, "Broken logs go directly into the player's inventory", false).getBoolean(false);
		smartOreHarvest = SmartTreeFelling.config.get(groupMechanics, "Smart harvest should also apply to ores", false).getBoolean(false);
		
		if (SmartTreeFelling.config.hasChanged()) {
			SmartTreeFelling.config.save();
		}
	}
	
	/**
	 * Static initializers run during class initialization, so these are set before syncConfig can
	 * use them.
	 */
	private static String groupDebug = "Debugging";
	private static String groupMechanics = "Game Mechanics";
	
}
