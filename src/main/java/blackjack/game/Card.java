/*
 * A playing card pairs a suit enum with a rank enum and can be built from the two enums or by
 * parsing the text that toString produces. Both constructors go through private setters that
 * reject null, so a constructed card always holds both fields. Equality and hashing compare both
 * enums.
 */
package blackjack.game;

import java.io.Serializable;

public class Card implements Serializable {
	
	private static final long serialVersionUID = 8536220933108358039L;

	public enum Suite { SPADES, HEARTS, CLUBS, DIAMONDS }
	
	public enum Value {
		ACE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, QUEEN, KING
	}
	
	private Suite suite;
	private Value value;
	
	public Card(Suite suite, Value value) {
		setSuite(suite);
		setValue(value);
	}
	
	/**
	 * Parses text like "{ suite: HEARTS, value: FIVE }". Braces are stripped wherever they appear,
	 * and fields must be separated by exactly ", " and ": ".
	 */
	public Card(String cardString) {
		// { suite: HEARTS, value: FIVE }
		cardString = cardString.replace("{", "");
		cardString = cardString.replace("}", "");
		cardString = cardString.trim();
		
		String[] arguments = cardString.split(", ");
		
		if (arguments.length != 2) { throw new IllegalArgumentException("Must have both suit and value to create a card"); }
		
		Suite suite = null;
		Value value = null;
		
		for (String argument : arguments) {
			String name = argument.split(": ")[0];
			
			if (!name.equals("suite") && !name.equals("value")) {
				throw new IllegalArgumentException("Only suite and value are allowed creating card");
			}
			
			// Guards the [1] index below, so an entry like "suite" with no value fails with this
			// message instead of an index exception.
			if (argument.split(": ").length < 2) { throw new IllegalArgumentException("Each field must be written as name: value"); }
			String val = argument.split(": ")[1];
			
			if (name.equals("suite")) {
				// valueOf is case-sensitive and throws IllegalArgumentException for an unknown
				// name.
				suite = Suite.valueOf(val);
			} else {
				value = Value.valueOf(val);
			}
		}
		
		// A repeated name, such as two suite fields, leaves value null, which setValue rejects
		// here.
		setSuite(suite);
		setValue(value);
	}
	
	public Suite getSuite() { return this.suite; }
	
	private void setSuite(Suite suite) {
		if (suite == null) { throw new IllegalArgumentException("Suite must be provided to get a card"); }
		this.suite = suite;
	}
	
	public Value getValue() { return this.value; }
	
	private void setValue(Value value) {
		if (value == null) { throw new IllegalArgumentException("Value must be provided to get a card"); }
		this.value = value;
	}
	
	@Override
	public String toString() {
		return "{ suite: " + suite + ", value: " + value + " }";
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((suite == null) ? 0 : suite.hashCode());
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		Card other = (Card) obj;
		// Enum constants are singletons, so reference comparison is enough.
		if (suite != other.suite) return false;
		if (value != other.value) return false;
		return true;
	}
	
}
