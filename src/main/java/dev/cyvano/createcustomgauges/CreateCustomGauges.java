package dev.cyvano.createcustomgauges;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Create: Custom Gauges — adds a custom-amount entry screen to Factory Gauges.
 */
@Mod(value = CreateCustomGauges.MOD_ID)
public class CreateCustomGauges {

    /**
     * Mod namespace, also used as the logger name and inside this mod's translation keys.
     */
    public static final String MOD_ID = "createcustomgauges";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public CreateCustomGauges() {
        LOGGER.info("Create: Custom Gauges loaded -- middle-click a Factory Gauge to enter a custom amount.");
    }

}
