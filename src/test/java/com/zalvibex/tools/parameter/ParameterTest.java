package com.zalvibex.tools.parameter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class ParameterTest {

    private static Map<String, Config> layer(Config... configs) {
        Map<String, Config> map = new HashMap<>();
        for (Config c : configs) {
            map.put(c.Name, c);
        }
        return map;
    }

    /** The first layer holding a key wins; missing keys fall through to the default. */
    @Test
    public void layersAreReadInOrder() {
        Map<String, Config> local = layer(new Config("", "A", 4), new Config("", "B", 4),
                new Config("", "C", 4), new Config("", "D", 4.5));
        Parameter p = new Parameter(layer(new Config("", "A", 1)), layer(new Config("", "B", 2)),
                layer(new Config("", "C", 3), new Config("", "A", 3)), local);

        assertEquals(1, p.getValue("A", 0));
        assertEquals(2, p.getValue("B", 0));
        assertEquals(3, p.getValue("C", 0));
        assertEquals(4.5, p.getValue("D", 0.0), 0);
        assertEquals("4.5", p.getValue("D", ""));
        assertEquals(7, p.getValue("E", 7));

        // a layer's map is read live (TrainingParameter adds to its map after construction)
        local.put("E", new Config("", "E", "9"));
        assertEquals(9, p.getValue("E", 7));
    }

    /** A value set on the parameter overrides every layer; unreadable numbers give the default. */
    @Test
    public void setValuesOverrideAndBadNumbersFallBack() {
        Map<String, Config> system = layer(new Config("", "Speed", 10), new Config("", "Bad", "x"),
                new Config("", "Whole", "2.0"));
        Parameter p = new Parameter(system);
        p.setParameterValue("Speed", 20);

        assertEquals(20, p.getValue("Speed", 0));
        assertEquals("10", system.get("Speed").Value);
        assertEquals(5, p.getValue("Bad", 5));
        assertEquals(1.5, p.getValue("Bad", 1.5), 0);
        assertEquals(2, p.getValue("Whole", 0));
        assertEquals("d", new Parameter().getValue("Speed", "d"));
    }
}
