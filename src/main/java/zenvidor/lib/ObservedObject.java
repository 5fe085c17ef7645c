/*
 * Holds one int or String and notifies observers only when setValue actually changes it;
 * setChanged must come before notifyObservers, or no observer is told.
 */
package zenvidor.lib;

import java.util.Objects;
import java.util.Observable;

public class ObservedObject extends Observable{
	private int watchedValue;
	private String watchedString;

	public ObservedObject(int value) {
		watchedValue = value;
	}
	
	public ObservedObject(String value) {
		watchedString = value;
	}

	public void setValue(int value) {
		if (watchedValue != value) {
			watchedValue = value;
			setChanged();
			notifyObservers();
		}
	}
	
	public void setValue(String value) {
		// Objects.equals treats two nulls as equal, so null is handled on either side.
		if (!Objects.equals(watchedString, value)) {
			watchedString = value;
			setChanged();
			notifyObservers();
		}
	}
}
