/*
 * Drives the plug-in through the stub server and compares everything the senders print for one
 * command line. Each test gets a fresh plugins folder, with Steve holding both media permissions
 * and Alex none; the cases cover the files written on enable, per-site broadcasts, editing the
 * files and then reloading, and refusals.
 */
package gt.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest{

	@TempDir
	File plugins;
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void load() throws Exception{
		// Reloads the plug-in into the new folder, so onEnable writes the bundled defaults again
		// for every test.
		Bukkit.load(plugins, "Steve:media.use,media.reload", "Alex");
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	String run(String line){
		out.reset();
		Bukkit.run(line);
		return out.toString(StandardCharsets.UTF_8);
	}

	String all(String... lines){
		String expected = "";
		for(String line : lines){
			// A broadcast reaches the console, Steve and Alex in registration order, so each line
			// is expected three times.
			expected += "[CONSOLE] " + line + "\n[Steve] " + line + "\n[Alex] " + line + "\n";
		}
		return expected;
	}

	@Test
	void enableWritesBothFiles(){
		assertTrue(new File(plugins, "Media/config.yml").isFile());
		assertTrue(new File(plugins, "Media/messages.yml").isFile());
	}

	@Test
	void directoBroadcastsTheSiteLines(){
		assertEquals(all("§5§lTWITCH", "§fSteve §7is live", "§dhttps://twitch.tv/s", "§7Come and watch!"), run("Steve directo https://twitch.tv/s"));
		assertEquals(all("§c§lYOUTUBE", "§fSteve §7is live", "§chttps://youtube.com/s", "§7Come and watch!"), run("Steve directo https://youtube.com/s"));
	}

	@Test
	void mediareloadAppliesEditsAndEachListIsSentOnce() throws Exception{
		// Lists under keys 1 to 4; the expected broadcast keeps only the first line of list 1 but
		// every line of the others.
		Files.writeString(new File(plugins, "Media/config.yml").toPath(), "Messages:\n  twitch:\n    1: [a, x]\n    2: [b, c]\n    3: [d, e, f]\n    4: ['&1g %player%']\n");
		Files.writeString(new File(plugins, "Media/messages.yml").toPath(), "Messages:\n  ConfigReload: done\n");
		// The console's reply still reads Config reloaded although ConfigReload was just edited,
		// while Steve's later reply shows the new text.
		assertEquals("[CONSOLE] §8[§5Media§8] §aConfig reloaded\n", run("CONSOLE mediareload"));
		assertEquals(all("a", "b", "c", "d", "e", "f", "§1g Steve"), run("Steve directo twitch.tv"));
		assertEquals("[Steve] §8[§5Media§8] done\n", run("Steve mediareload"));
	}

	@Test
	void guards(){
		assertEquals("[Steve] §cUse /directo <link>\n", run("Steve directo"));
		assertEquals("[Alex] §cYou do not have permission\n", run("Alex directo https://twitch.tv/s"));
		assertEquals("[Alex] §cYou do not have permission\n", run("Alex mediareload"));
		assertEquals("[CONSOLE] §cYou dont can execute that command by console\n[CONSOLE] /directo <link>\n", run("CONSOLE directo https://twitch.tv/s"));
		// A link naming neither site is expected to print nothing at all.
		assertEquals("", run("Steve directo https://example.com"));
	}
}
