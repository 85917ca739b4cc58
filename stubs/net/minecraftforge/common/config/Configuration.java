// Stand-in for the mod loader's settings file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class Configuration {
	public static class Property {
		private final String value;

		Property(String value) { this.value = value; }
		public int getInt(int fallback) { return value.matches("-?\\d+") ? Integer.parseInt(value) : fallback; }
		public boolean getBoolean(boolean fallback) { return value.matches("true|false") ? Boolean.parseBoolean(value) : fallback; }
	}

	private final File file;
	/**
	 * Flat category.key=value lines, unlike Forge's braced category blocks with typed keys.
	 */
	private final Properties properties = new Properties();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		if (file.exists())
			try (FileReader reader = new FileReader(file)) {
				properties.load(reader);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
	}

	public Property get(String category, String key, Object fallback) {
		changed |= properties.putIfAbsent(category + "." + key, String.valueOf(fallback)) == null;
		return new Property(properties.getProperty(category + "." + key));
	}

	public boolean hasChanged() { return changed; }

	public void save() {
		file.getParentFile().mkdirs();
		try (FileWriter writer = new FileWriter(file)) {
			properties.store(writer, null);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
