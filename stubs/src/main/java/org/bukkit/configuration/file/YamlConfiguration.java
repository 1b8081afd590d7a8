// Stand-in for the Bukkit API's YamlConfiguration: a FileConfiguration kept in a YAML file, with
// Locations stored as maps tagged "==: org.bukkit.Location".
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    private static final String LOCATION = "org.bukkit.Location";

    /**
     * A missing file gives an empty configuration.
     */
    @SuppressWarnings("unchecked")
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                Object loaded = read(new Yaml().load(reader));
                if (loaded instanceof Map) {
                    config.root = (Map<String, Object>) loaded;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    @Override
    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = new FileWriter(file)) {
            new Yaml(options).dump(write(root), writer);
        }
    }

    /**
     * Keys become strings, as YAML reads "1:" as a number.
     */
    private static Object read(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<?, ?> map = (Map<?, ?>) value;
        if (LOCATION.equals(map.get("=="))) {
            return new Location(Bukkit.getWorld((String) map.get("world")), number(map, "x"), number(map, "y"), number(map, "z"));
        }
        Map<String, Object> section = new LinkedHashMap<>();
        map.forEach((key, child) -> section.put(String.valueOf(key), read(child)));
        return section;
    }

    private static double number(Map<?, ?> map, String key) {
        return ((Number) map.get(key)).doubleValue();
    }

    private static Object write(Object value) {
        if (value instanceof Location) {
            Location location = (Location) value;
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("==", LOCATION);
            map.put("world", location.getWorld().getName());
            map.put("x", location.getX());
            map.put("y", location.getY());
            // Bukkit also writes yaw and pitch; this stub stores only world, x, y and z.
            map.put("z", location.getZ());
            return map;
        }
        if (value instanceof Map) {
            Map<Object, Object> section = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((key, child) -> section.put(key, write(child)));
            return section;
        }
        return value;
    }
}
