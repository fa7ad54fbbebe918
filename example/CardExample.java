/*
 * Turns each command-line argument into a Card, printing it or why it was refused, then counts the
 * distinct cards.
 */
import java.util.HashSet;
import java.util.Set;

import blackjack.game.Card;

public class CardExample {
	
	public static void main(String[] args) {
		// Cards that compare equal collapse here, so a repeated argument counts once.
		Set<Card> cards = new HashSet<>();
		for (String text : args) {
			try {
				Card card = new Card(text);
				cards.add(card);
				System.out.println(card);
			} catch (IllegalArgumentException e) {
				System.out.println("refused: " + e.getMessage());
			}
		}
		System.out.println(cards.size() + " distinct cards");
	}
	
}
