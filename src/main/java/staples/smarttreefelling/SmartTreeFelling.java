/*
 * Mod entry point: pre-initialization takes the mod logger, opens the configuration file, loads
 * settings into static fields and registers the block-break handler on the Forge event bus; the
 * init phase does nothing.
 */
package staples.smarttreefelling;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

import staples.smarttreefelling.util.Info;
import staples.smarttreefelling.util.STFConfiguration;
import staples.smarttreefelling.util.STFEventHandler;

@Mod(modid = Info.MOD_ID, name = Info.MOD_NAME, version = Info.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class SmartTreeFelling {

	private static Logger logger;
	public static Configuration config;
		
	@Mod.EventHandler
	public void preinit(FMLPreInitializationEvent event) {
		logger = event.getModLog();
		
		logger.info("Smart Tree Felling initializing...");
		
		// Must be assigned before syncConfig, which reads this static field; the file is named
		// after the mod id inside the config directory.
		config = new Configuration(new File(event.getModConfigurationDirectory() + "/" + Info.MOD_ID + ".cfg"));
		STFConfiguration.syncConfig();
		MinecraftForge.EVENT_BUS.register(new STFEventHandler());
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		
	}
	
}
