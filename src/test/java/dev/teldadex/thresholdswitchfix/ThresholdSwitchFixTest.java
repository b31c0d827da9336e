/*
 * Checks that the packaged mod metadata names the mod id and mixin config, then runs Example with
 * sample inventories, filters and compat handlers and compares the returned
 * currentLevel/currentMaxLevel text.
 */
package dev.teldadex.thresholdswitchfix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThresholdSwitchFixTest {

	@Test
	public void loading() throws Exception {
		// A missing resource makes getResourceAsStream return null, so the test fails with
		// NullPointerException; the bytes decode with the default charset.
		final String toml = new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes());
		assertTrue(toml.contains("modId=\"thresholdswitchfix\""));
		assertTrue(toml.contains("thresholdswitchfix.mixins.json"));
	}

	@Test
	public void itemFillLevel() throws Exception {
		assertEquals("97/192", Example.run("8/16", "64/64", "1/0"));
		assertEquals("0/128", Example.run("glass=other", "1/64", "0/64"));
	}

	@Test
	public void compatFillLevel() throws Exception {
		assertEquals("13/2000", Example.run("compat=1000", "5/16", "8/16"));
		assertEquals("0/0", Example.run("compat=0", "5/16"));
	}

	@Test
	public void slotMode() throws Exception {
		assertEquals("1/2", Example.run("glass=FULL", "1/64", "0/64"));
		assertEquals("0/1000", Example.run("compat=1000", "glass=full", "1/64"));
	}
}
