/*
 * Each test gets a freshly enabled StandInServer with Alex as operator and Bob without, feeds it
 * console lines through run and compares the printed output. Lines starting with a player's name
 * act as that player, and other lines starting with / come from the console.
 */
package com.taldevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.taldevik.commands.*;

/** Drives the plug-in as the stand-in server loads it from plugin.yml: commands and events go through what onEnable set. */
class ChallengeTest {
	/**
	 * Receives every line the server prints; decoding it as UTF-8 keeps the § colour codes intact.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;
	/**
	 * Holds only enable's output, read before the join lines reuse the buffer.
	 */
	private String enabled;

	@BeforeEach
	void start() throws Exception {
		// The challenge flags are static, so one left on by an earlier test would carry into this
		// one.
		Command_NoBlockPlace.noblockplace = Command_NoBlockBreak.noblockbreak = Command_NoCrafting.nocrafting = false;
		Command_NoExp.noexp = Command_NoSneak.nosneak = Command_ChatDamage.chatdamage = false;
		Command_CutClean.cutclean = Command_NoFallDamage.nofalldamage = false;
		server = new StandInServer(new PrintStream(out, true, "UTF-8"));
		server.enable();
		enabled = new String(out.toByteArray(), StandardCharsets.UTF_8);
		// Alex passes every permission check because a player's hasPermission returns its op
		// state; Bob fails them all.
		run("join Alex", "op Alex", "join Bob");
	}

	/** The output of these console lines alone. */
	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	@Test
	void enablesFromPluginYmlWithEveryCommandAnswered() {
		assertEquals("Challenge 1.0 enabled\n", enabled);
		// A command missing from plugin.yml would only be printed back, as in "Alex runs /heal";
		// this loop rejects that, an empty answer, or a caught error.
		for (String command : "noblockplace noblockbreak nocrafting noexp nosneak chatdamage cutclean nofalldamage heal hp reset".split(" ")) {
			String answer = run("Alex /" + command);
			assertFalse(answer.isEmpty() || answer.startsWith("Alex runs /" + command) || answer.contains("error"), command);
		}
	}

	/**
	 * Each row gives a command, an action it should punish and a fragment of the punishment's
	 * output, which must appear only between switching the challenge on and off; for noblockplace,
	 * placing STONE drops Alex to health 0.0.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"noblockplace | Alex place STONE      | Alex: health 0.0",
			"noblockbreak | Alex break STONE      | §5einen Block abgebaut! §eDadurch ist die Challenge vorbei!",
			"nocrafting   | Alex craft            | §5ein Item gecraftet! §eDadurch ist die Challenge vorbei!",
			"noexp        | Alex exp 7            | §5einen XP-Orb eingesammelt! §eDadurch ist die Challenge vorbei!",
			"nosneak      | Alex sneak            | §5gesneaked! §eDadurch ist die Challenge vorbei!",
			"nofalldamage | Alex damage FALL 3    | §5Fallschaden §ebekommen! §eDadurch ist die Challenge vorbei!",
			"chatdamage   | Alex damage FALL 3    | [Broadcast] §eAlex§7 hat Schaden bekommen! (§e3.0 : FALL)",
			"cutclean     | Alex break IRON_ORE   | world: IRON_INGOT dropped" })
	void challengeActsOnlyWhileItsCommandHasTurnedItOn(String command, String action, String result) {
		assertFalse(run(action).contains(result));
		assertTrue(run("Alex /" + command).contains("[Alex] Die Challenge wurde §2aktiviert!"));
		assertTrue(run(action).contains(result));
		assertTrue(run("Alex /" + command).contains("[Alex] Die Challenge wurde §4deaktiviert!"));
		assertFalse(run(action).contains(result));
	}

	@Test
	void playerWithoutPermissionIsRefused() {
		assertEquals("[Bob] §4Du hast nicht die nötigen Rechte!\n", run("Bob /noexp"));
		// The refused toggle must leave noexp off, so gaining experience costs Bob no health.
		assertFalse(run("Bob exp 3").contains("health"));
		assertEquals("[Bob] Dazu hast du keine Rechte!\n", run("Bob /heal"));
		assertEquals("", run("Bob /hp 3", "Bob /reset"));
	}

	@Test
	void challengeRulesSpareWhatTheyExclude() {
		run("Alex /noblockplace", "Alex /nofalldamage", "Alex /cutclean", "Alex /chatdamage");
		// END_PORTAL and FIRE escape the noblockplace punishment; each placement only sends Alex
		// an empty message.
		assertEquals("[Alex] \n[Alex] \n", run("Alex place END_PORTAL", "Alex place FIRE"));
		// Fire damage triggers neither nofalldamage nor chatdamage: 20 minus 2 leaves health at
		// 18.0, and nothing else is printed.
		assertEquals("Alex: health 18.0\n", run("Alex damage FIRE 2"));
		assertTrue(run("Alex damage DROWNING 1").contains("hat Schaden bekommen! (§e1.0§7 : §eDROWNING)"));
		// When there is a damager, the broadcast names it, Zombie here, instead of the cause.
		assertTrue(run("Alex damage ENTITY_ATTACK 2 Zombie").contains("hat Schaden bekommen! (§e2.0§7 : §eZombie)"));
		assertEquals("world: IRON_INGOT dropped at world 0.0 64.0 0.0\n", run("Alex break IRON_ORE"));
		assertEquals("world: GOLD_INGOT dropped at world 0.0 64.0 0.0\n", run("Alex break GOLD_ORE"));
		// cutclean leaves STONE alone, so the server's normal drop of the block itself follows.
		assertEquals("world: STONE dropped at world 0.0 64.0 0.0\n", run("Alex break STONE"));
	}

	@Test
	void healHealsYourselfOrAnotherPlayer() {
		assertEquals("Alex: potion effect HEAL (duration 1, amplifier 5)\n"
				+ "Alex: potion effect SATURATION (duration 1, amplifier 500)\n"
				+ "[Broadcast] §eDie Leben des Spielers§5 Alex §ewurde geheilt!\n", run("Alex /heal"));
		// Healing another player sets health and food directly instead of applying potion effects.
		assertEquals("Bob: health 20.0\nBob: food level 20\n"
				+ "[Broadcast] §eDie Leben des Spielers§5 Bob §ewurde geheilt!\n", run("Alex /heal Bob"));
		run("Alex /hp 10");
		// After max health is lowered to 10, healing sets health to 10.0, the new maximum.
		assertTrue(run("Alex /heal Alex").startsWith("Alex: health 10.0\n"));
	}

	@Test
	void healRefusesWhatItCannotDo() {
		assertEquals("[Alex] Der Spieler ist nicht online!\n", run("Alex /heal Carl"));
		assertEquals("[Alex] Bitte benutze /Heal <Spieler>\n", run("Alex /heal Bob Carl"));
		assertEquals("[CONSOLE] Du musst dazu ein Spieler sein!\n", run("/heal Bob"));
	}

	@Test
	void hpSetsMaxHealthOrAsksForIt() {
		assertEquals("Alex: max health 7.0\n", run("Alex /hp 7"));
		assertEquals("[Alex] Bitte nutze §e/hp (1-20)\n", run("Alex /hp"));
	}

	@Test
	void resetKicksAndRecreatesTheChallengeWorlds() {
		// None of these commands is declared in plugin.yml, so the server prints each dispatch as
		// "Alex runs" instead of executing it.
		assertEquals("Alex runs /kick @a §5Die §4Welt §5wird resettet! - Bitte warte einen Moment!\n"
				+ "Alex runs /mvdelete Challenge\nAlex runs /mvconfirm\n"
				+ "Alex runs /mvdelete Challenge_nether\nAlex runs /mvconfirm\n"
				+ "Alex runs /mvdelete Challenge_the_end\nAlex runs /mvconfirm\n"
				+ "Alex runs /mvcreate Challenge normal\nAlex runs /mvcreate Challenge_nether nether\n"
				+ "Alex runs /mvcreate Challenge_the_end end\n", run("Alex /reset"));
	}

	@Test
	void joinAndQuitAreAnnounced() {
		String join = run("join Carl");
		// Joining dispatches the teleport and gamerule commands from the console before the join
		// broadcast.
		assertTrue(join.startsWith("CONSOLE runs /mvtp Carl Challenge\nCONSOLE runs /gamerule sendCommandFeedback false\n"));
		assertTrue(join.endsWith("[Broadcast] §4Carl §ehat den Server betreten!\n"));
		assertEquals("[Broadcast] §4Carl §ehat den Server verlassen!\n", run("Carl quit"));
	}

	@Test
	void deathIsAnnouncedAndMakesSpectators() {
		// 25 damage against 20 health clamps to 0.0; the death handler's console commands and
		// broadcast follow, and the player comes back with 20.0.
		assertEquals("Bob: health 0.0\nCONSOLE runs /spawnpoint @a\nCONSOLE runs /gamemode spectator @a\n"
				+ "[Broadcast] §4Bob §eist gestorben!\nBob: health 20.0\n", run("Bob damage LAVA 25"));
	}
}
