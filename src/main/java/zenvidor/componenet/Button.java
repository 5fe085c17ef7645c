package zenvidor.componenet;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Rounded box with an icon and a text, painted from its top-left corner by its own width and
 * height; outlined in the colour, or filled with it and the text white.
 */
public class Button extends JComponent{
	
	private static final long serialVersionUID = 1L;
	private int width;
	private int height;
	private int fontSize;
	private Icon icon;
	private Color color;
	private String text;
	private int radius;
	private boolean filled;
	
	public Button(int width,int height,int fontSize,Icon icon,Color color,String text,int radius,boolean filled) {
		this.width = width;
		this.height = height;
		this.fontSize = fontSize;
		this.icon = icon;
		this.color = color;
		this.text = text;
		this.radius = radius;
		this.filled = filled;
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setPaint(color);
		if(filled) {
			g2.fillRoundRect(0, 0, width, height, radius, radius);
		}else {
			g2.drawRoundRect(0, 0, width-1, height-1, radius, radius);
		}
		Font font = new Font(Font.DIALOG, Font.PLAIN, fontSize);
		FontMetrics metrics = g2.getFontMetrics(font);
		// The icon and the text side by side, centred in the box.
		int x = (width - icon.getIconWidth() - metrics.stringWidth(text))/2;
		icon.paintIcon(this, g2, x, (height-icon.getIconHeight())/2);
		g2.setFont(font);
		g2.setPaint(filled ? Color.WHITE : color);
		g2.drawString(text, x + icon.getIconWidth(), (height-metrics.getHeight())/2 + metrics.getAscent());
	}
}
