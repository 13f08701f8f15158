// Stand-in for Forge 47: a config file under config/, written with the defaults when missing.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModContainer;

public class ModConfig {
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, ModContainer container, String fileName) {
        this.spec = spec;
        this.fileName = fileName;
    }

    /**
     * Reads the file into the spec's values, saving it back when a value was missing or corrected.
     */
    public void load() {
        Path path = Path.of("config").resolve(fileName);
        try {
            Files.createDirectories(path.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (CommentedFileConfig config = CommentedFileConfig.builder(path, TomlFormat.instance()).build()) {
            config.load();
            if (spec.correct(config)) {
                config.save();
            }
        }
    }

    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
