/*
 * Unit tests for Card: building from a suite and value or from text, refusing null parts and
 * malformed text with IllegalArgumentException, equality with matching hash codes, and a
 * serialization round trip. Each test makes its own cards and shares no state.
 */
package blackjack.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import blackjack.game.Card.Suite;
import blackjack.game.Card.Value;

public class CardTest {
	
	@Test
	public void refusesMissingSuiteOrValue() {
		assertThrows(IllegalArgumentException.class, () -> new Card(null, Value.FIVE));
		assertThrows(IllegalArgumentException.class, () -> new Card(Suite.HEARTS, null));
	}
	
	@Test
	public void showsAndReadsText() {
		Card card = new Card(Suite.HEARTS, Value.FIVE);
		assertEquals("{ suite: HEARTS, value: FIVE }", card.toString());
		// Parsing the toString output must give back an equal card, and the next check shows that
		// the two keys may come in either order.
		assertEquals(card, new Card(card.toString()));
		assertEquals(card, new Card("{ value: FIVE, suite: HEARTS }"));
	}
	
	@Test
	public void tellsCardsApart() {
		Set<Card> cards = new HashSet<>();
		for (Suite suite : Suite.values()) {
			for (Value value : Value.values()) { cards.add(new Card(suite, value)); }
		}
		// A set of 52 means no two suite and value pairings compare equal.
		assertEquals(52, cards.size());
		Card card = new Card(Suite.SPADES, Value.ACE);
		Card same = new Card(Suite.SPADES, Value.ACE);
		assertEquals(card, same);
		assertEquals(card.hashCode(), same.hashCode());
	}
	
	@Test
	public void survivesSerialization() throws Exception {
		Card card = new Card(Suite.CLUBS, Value.KING);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The stream is closed before reading so its bytes are flushed into the buffer.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) { out.writeObject(card); }
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			assertEquals(card, in.readObject());
		}
	}
	
	@Test
	public void refusesMalformedText() {
		// Each text breaks one rule: a missing key, no space after the comma, an unknown key, a
		// repeated key, an unknown name, or a key without a value.
		String[] texts = {
			"{ suite: HEARTS }",
			"{ suite: HEARTS,value: FIVE }",
			"{ colour: RED, value: FIVE }",
			"{ suite: HEARTS, suite: CLUBS }",
			"{ suite: HEARTZ, value: FIVE }",
			"{ suite: HEARTS, value: FIFTEEN }",
			"{ suite, value: FIVE }"
		};
		for (String text : texts) {
			assertThrows(text, IllegalArgumentException.class, () -> new Card(text));
		}
	}
	
}
