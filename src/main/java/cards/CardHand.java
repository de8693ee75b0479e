package cards;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of a chart's legend (ChartLine draws a coloured dot and this label per category).
 * A new category has an empty label.
 */
public class CardHand {

    private String suit = "";
    private final List<String> cards = new ArrayList<>();

    /**
     * The category's label; never null.
     */
    public String getSuit() {
        return suit;
    }

    /**
     * The category's value for each x-axis column, as text; ChartLine draws a bar and the text for
     * each. Empty for a new category.
     */
    public List<String> getCards() {
        return cards;
    }
}
