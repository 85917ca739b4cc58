// Stand-in for the mod loader's pre-initialization event.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
	private final File configFolder;

	public FMLPreInitializationEvent(File configFolder) { this.configFolder = configFolder; }
	public File getModConfigurationDirectory() { return configFolder; }
	/**
	 * Named for this class, not the mod.
	 */
	public Logger getModLog() { return LogManager.getLogger(); }
}
