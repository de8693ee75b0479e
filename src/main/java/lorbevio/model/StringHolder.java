/*
 * Holds one mutable String that callers read and replace through a getter and a setter.
 */
package lorbevio.model;

public class StringHolder {
	private String text;
	public StringHolder(String text) {
		this.text = text;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
}
