/*
 * Reports the loader target as a fixed string, always returning forge whatever the runtime state.
 */
package architectury_inject_gears_of_valor_common_750603f0bd104aecbd15b4939d1850e3_55a1734989535ef297c9ea7426b361409b6e03ac5ae4fa4e89095fc3f27ee47egears_of_valor_120common1201140devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
