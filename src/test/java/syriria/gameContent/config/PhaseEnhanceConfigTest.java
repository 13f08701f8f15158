/*
 * Checks the phase-enhance factor through its file at config/syriria/syriria_phaseEnhance.toml. A
 * missing file is written with the default, an edited value changes an infected sheep's strike the
 * next time a level is made, and an out-of-range value is replaced by the default. Each test
 * writes or deletes the file itself before measuring, so neither depends on the other's run. Each
 * strike is measured on a fresh server level as the drop from 20 in a player's m_21223_.
 */
package syriria.gameContent.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import syriria.TestWorld;
import syriria.gameContent.entity.host.InfectedSheep.InfectedSheepEntity;
import syriria.register.entityRegister;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

class PhaseEnhanceConfigTest {
    private static final Path FILE = Path.of("config/syriria/syriria_phaseEnhance.toml");

    // A sheep's strike: its attack damage of 4 and 2 + 4 × the factor, read when the sheep is made.
    private static float sheepStrike() {
        Level level = TestWorld.server();
        Player player = TestWorld.player(level, 3, 0);
        // doHurtGoal is called directly, so the sheep's own tick and cooldown play no part in the
        // measured drop.
        TestWorld.spawn(level, entityRegister.INFECTED_SHEEP, 0, 0).doHurtGoal(player);
        return 20 - player.m_21223_();
    }

    private static void writeFactor(String factor) throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "[phaseEnhance]\nnormalDamageEnhanceFactor = " + factor + "\n");
    }

    @Test
    void theFileIsWrittenWithTheDefaultAndReadAtLoading() throws Exception {
        Files.deleteIfExists(FILE);
        // With factor 1.0 the extra part is 6, so the sheep takes 10 from the player.
        assertEquals(4 + 6, sheepStrike());
        assertTrue(Files.readString(FILE).contains("normalDamageEnhanceFactor = 1.0"));
        writeFactor("2.5");
        // After writing 2.5 the extra part is 2 + 4 × 2.5 = 12, for 16 in all, which shows the
        // file is read again for the new level.
        assertEquals(4 + 12, sheepStrike());
    }

    @Test
    void aValueOutOfRangeFallsBackToTheDefault() throws Exception {
        // 500 is above the allowed maximum of 100, so the strike comes out as with 1.0 and the
        // file is rewritten with the default.
        writeFactor("500");
        assertEquals(4 + 6, sheepStrike());
        assertTrue(Files.readString(FILE).contains("normalDamageEnhanceFactor = 1.0"));
    }
}
