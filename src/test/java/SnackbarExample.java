/*
 * Builds a window where a text field and a Top button both raise a snackbar held on the frame's
 * popup layer. Enter stores the field's text in an ObservedObject, whose observer shows it at the
 * bottom for 3000 ms. The Top button calls show directly with no duration.
 */
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JTextField;

import zenvidor.componenet.Snackbar;
import zenvidor.lib.ObservedObject;

/*
* Example: Enter shows the field's text at the bottom, Top shows it at the top.
* */
public class SnackbarExample {
	public static void main(String[] args) {
		JFrame frame = new JFrame("Snackbar");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(800, 600);
		frame.setLayout(new FlowLayout());
		Snackbar snackbar = new Snackbar();
		frame.getLayeredPane().add(snackbar, JLayeredPane.POPUP_LAYER);
		// The field starts with the shared TextManager text, which also seeds the observed value.
		JTextField field = new JTextField(TextManager.getTextManager().text, 20);
		ObservedObject observed = new ObservedObject(field.getText());
		observed.addObserver((o, arg) -> snackbar.show(field.getText(), 3000, Snackbar.Direct.Bottom));
		field.addActionListener(e -> observed.setValue(field.getText()));
		JButton top = new JButton("Top");
		top.addActionListener(e -> snackbar.show(field.getText(), Snackbar.Direct.Top));
		frame.add(field);
		frame.add(top);
		frame.setVisible(true);
	}
}
