/*
 * Loads the plug-in through the stub server into a JUnit temp folder, then checks messages.yml on
 * disk, the static text in Messages and Util, and what reaches the log or a fake player. JUnit
 * makes a new instance for each test, so log and sent start empty every time.
 */
package mc.spoopy.minespawners;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class MineSpawnersTest {
	
	@TempDir
	File plugins;
	
	final List<String> log = new ArrayList<>();
	final List<String> sent = new ArrayList<>();
	
	MineSpawners start() throws Exception {
		// Captures each log record raised while the plug-in loads, so tests can assert on the save
		// and error messages.
		Handler handler = new Handler() {
			public void publish(LogRecord record) { log.add(record.getMessage()); }
			public void flush() {}
			public void close() {}
		};
		Bukkit.getServer().getLogger().addHandler(handler);
		try {
			return (MineSpawners) Bukkit.getServer().loadPlugin(plugins);
		} finally {
			Bukkit.getServer().getLogger().removeHandler(handler);
		}
	}
	
	Path messages() {
		return plugins.toPath().resolve("MineSpawners/messages.yml");
	}
	
	void edit(String from, String to) throws Exception {
		// A plain replace over the whole file, so from must appear verbatim, & colour codes
		// included.
		Files.writeString(messages(), Files.readString(messages()).replace(from, to));
	}
	
	Player player(String... nodes) {
		// hasPermission is true only for nodes passed in, so player() with no arguments has no
		// permissions.
		return new Player() {
			public void sendMessage(String message) { sent.add(message); }
			public boolean hasPermission(String name) { return List.of(nodes).contains(name); }
		};
	}
	
	@Test
	void firstStartWritesAndLoadsDefaults() throws Exception {
		start();
		Map<String, Object> yml = new Yaml().load(Files.readString(messages()));
		// 13 top-level keys, where the nested plugin section counts as one.
		assertEquals(13, yml.size());
		assertEquals(Map.of("message-version", 1.0), yml.get("plugin"));
		assertEquals("&cYou do not have permission node {node} to make this sign!", yml.get("SHOP_SIGN_NO_PERM"));
		// The file keeps & codes but the field holds § codes, so loading translates them.
		assertEquals("§aYou have placed a {type} Spawner!", Messages.SPAWNER_PLACED);
		assertEquals("§1§l[Spawner]", Messages.SHOP_SIGN_PREFIX_ACTIVATED);
		assertEquals("§8[§2MineSpawners§8]", Util.prefix);
		assertTrue(log.contains("[MineSpawners] Messages file successfully saved!"), log::toString);
	}
	
	@Test
	void startWithEditedFileReadsItAndKeepsIt() throws Exception {
		start();
		edit("&8[&2MineSpawners&8]", "&5[Spawners]");
		edit("&aYou have placed", "&bYou put");
		String edited = Files.readString(messages());
		log.clear();
		start();
		assertEquals(edited, Files.readString(messages()));
		assertEquals("§bYou put a {type} Spawner!", Messages.SPAWNER_PLACED);
		assertEquals("§5[Spawners]", Util.prefix);
		// An empty log shows the existing file was read but not saved again.
		assertTrue(log.isEmpty(), log::toString);
	}
	
	@Test
	void reloadThenLoadTakesTheEditedText() throws Exception {
		Messages messages = new Messages(start());
		edit("&aYou have harvested", "&eYou harvested");
		// After reload alone the field still holds the old text; only load applies the edit.
		messages.reload();
		assertEquals("§aYou have harvested a {type} Spawner!", Messages.SPAWNER_HARVESTED);
		messages.load();
		assertEquals("§eYou harvested a {type} Spawner!", Messages.SPAWNER_HARVESTED);
	}
	
	@Test
	void playerMessagesArePrefixedAndColoured() throws Exception {
		start();
		Player player = player();
		Util.msg(player, "info");
		Util.error(player, "failed");
		Util.notify(player, "done");
		// Each line is the prefix, one space, then grey, red or green text.
		assertEquals(List.of("§8[§2MineSpawners§8] §7info", "§8[§2MineSpawners§8] §cfailed", "§8[§2MineSpawners§8] §adone"), sent);
	}
	
	@Test
	void hasPermNeedsAnyOneNode() throws Exception {
		start();
		Player player = player("spawner.place");
		assertTrue(Util.hasPerm(player, new String[] { "spawner.sign", "spawner.place" }));
		assertFalse(Util.hasPerm(player, new String[] { "spawner.sign" }));
		assertFalse(Util.hasPerm(player, new String[0]));
	}
	
	@Test
	void unwritableDataFolderStillEnablesWithDefaults() throws Exception {
		// A plain file where the data folder belongs makes creating and saving messages.yml fail,
		// yet the defaults still load.
		Files.createFile(plugins.toPath().resolve("MineSpawners"));
		start();
		assertTrue(log.contains("§cCould not create messages.yml!"), log::toString);
		assertTrue(log.contains("§cCould not save messages.yml!"), log::toString);
		assertEquals("§aYou have placed a {type} Spawner!", Messages.SPAWNER_PLACED);
		assertEquals("§8[§2MineSpawners§8]", Util.prefix);
	}
}
