package dev.teldadex.thresholdswitchfix;

import net.neoforged.fml.common.Mod;

/**
 * NeoForge-Einstiegspunkt, damit der Mod-Lader diese Mod korrekt erkennt und mit
 * der Threshold-Switch-Korrektur lädt.
 */
@Mod("thresholdswitchfix")
public class ThresholdSwitchFix {

}
