/*
 * Percentage-chance roll backed by one shared Random.
 */
package syriria.unit.methodUnit;

import java.util.Random;

public class randomMethodUnit {
    private static final Random random = new Random();
    
    public static boolean RandomMethod(int percentage) {
        // Values run 1 to 100, so percentage 30 succeeds on 30 of them.
        int randomValue = random.nextInt(100) + 1;
        return randomValue <= percentage;
    }
}
