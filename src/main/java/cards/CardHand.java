package cards;

/**
 * One category of a chart's legend (ChartLine draws a coloured dot and this label per category).
 * A new category has an empty label.
 */
public class CardHand {

    private String suit = "";

    /**
     * The category's label; never null.
     */
    public String getSuit() {
        return suit;
    }
}
