// Stand-in for Forge 47: config values with defaults, ranges and comments.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private final List<DoubleValue> values;

    private ForgeConfigSpec(List<DoubleValue> values) {
        this.values = values;
    }

    /**
     * Takes each value from the config, putting the default back where it is missing or out of
     * range; true when the config was changed.
     */
    public boolean correct(CommentedConfig config) {
        boolean changed = false;
        for (DoubleValue value : values) {
            if (config.get(value.path) instanceof Number number && number.doubleValue() >= value.min && number.doubleValue() <= value.max) {
                value.value = number.doubleValue();
            } else {
                value.value = value.defaultValue;
                config.set(value.path, value.defaultValue);
                changed = true;
            }
            if (value.comment != null && !value.comment.equals(config.getComment(value.path))) {
                config.setComment(value.path, value.comment);
                changed = true;
            }
        }
        return changed;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<DoubleValue> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            // With an empty path this stub throws IndexOutOfBoundsException, whereas Forge's
            // Builder checks the count first and throws IllegalArgumentException.
            path.remove(path.size() - 1);
            return this;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            DoubleValue value = new DoubleValue(valuePath, defaultValue, min, max, comment);
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class DoubleValue {
        private final List<String> path;
        private final double defaultValue;
        private final double min;
        private final double max;
        private final String comment;
        private Double value;

        DoubleValue(List<String> path, double defaultValue, double min, double max, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.comment = comment;
        }

        public Double get() {
            if (value == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            return value;
        }
    }
}
