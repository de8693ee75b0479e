package cards;

/**
 * One named value of a chart: the x-axis label (e.g. a date "08/18") and the amount plotted for
 * it. Used for the line dots of ChartLine and the performance charts.
 */
public class NamedAmount {

    private String name;
    private double amount;

    public NamedAmount(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }
}
