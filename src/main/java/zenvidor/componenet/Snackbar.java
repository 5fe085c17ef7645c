/*
 * Shows a dark rounded message bar, centred across its window, that slides up 60 pixels into place
 * and hides itself after a delay. Each show call sets the text and size, places the bar below its
 * final spot, and starts a daemon timer. That timer runs Animate to move the bar up and Close to
 * hide it. paintComponent draws the bar from the width, height and content that show stored. The
 * close button added in the constructor hides the bar on click. show needs the component to
 * already sit in a window, because it reads that window's size.
 */
package zenvidor.componenet;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import jiconfont.icons.font_awesome.FontAwesome;
import jiconfont.swing.IconFontSwing;

public class Snackbar extends JComponent{
	
	
	private static final long serialVersionUID = 1L;
	private Graphics2D g2;
	private int width = 0;
	private int height = 0;
	private boolean show = true;
	private Timer timer;
	/**
	 * Text drawn at a left inset of 10 pixels; replaced on every show call.
	 */
	String content = "";
	Button btn;
	public static enum Direct{
		Top,
		Bottom,
	}
	
	/**
	 * The icon font is registered before buildIcon uses it; clicking the button hides the whole
	 * bar, not just the button.
	 */
	public Snackbar() {
		Color blue = new Color(33,150,243);
		IconFontSwing.register(FontAwesome.getIconFont());
		Icon icon = IconFontSwing.buildIcon(FontAwesome.TIMES, 20,blue);
		btn = new Button(110,36,20,icon,blue,"Close",8,false);
		// The button sits at x 224 of the 340-pixel bar, near its right end.
		btn.setBounds(224, 6, 300, 300);
		
		btn.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				setVisible(false);
			  }
		});
		add(btn);
		
	}
	public void show(String content,int time,Direct direct) {
		this.content = content;
		setVisible(true);
		int screen_width = SwingUtilities.getWindowAncestor(this).getWidth();
	    int screen_height = SwingUtilities.getWindowAncestor(this).getHeight();
	    width = 340;
	    height = 48;
	    // Centres the bar: in an 800-pixel-wide window, x = (800 - 340) / 2 = 230.
	    int x = (screen_width - width)/2;
	    int y = 0;
	    switch (direct) {
		case Top:
			// Starts 60 pixels low so the slide ends 8 pixels below the window top.
			y = 8 + 60;
			break;
		case Bottom:
			// For a 600-pixel-high window, y = 600 - 32 - 48 - 16 + 60 = 564, and the slide stops
			// at 504.
			y = screen_height - 32 - height - 16 + 60;
			break;
		}
		setBounds(x, y, width, height);
		repaint();
		// slide up by 60 pixels, then hide after the given delay
		// A new show drops the earlier slide and hide; a daemon timer lets the program exit.
		if (timer != null)
			timer.cancel();
		timer = new Timer(true);
        // Animate targets y - 60 and steps one pixel every 3 ms, so the slide takes about 60
        // steps.
        timer.scheduleAtFixedRate(new Animate(y-60), 1 , 3);
        // Close first fires after time milliseconds and cancels itself on that run, so its 1 ms
        // period never repeats.
        timer.scheduleAtFixedRate(new Close(), time , 1);
	}
	/**
	 * Same placement and slide as the timed version, but always hides after 2000 ms.
	 */
	public void show(String content,Direct direct) {
		this.content = content;
		setVisible(true);
		int screen_width = SwingUtilities.getWindowAncestor(this).getWidth();
	    int screen_height = SwingUtilities.getWindowAncestor(this).getHeight();
	    width = 340;
	    height = 48;
	    int x = (screen_width - width)/2;
	    int y = 0;
	    switch (direct) {
		case Top:
			y = 8 + 60;
			break;
		case Bottom:
			y = screen_height - 32 - height - 16 + 60;
			break;
		}
		setBounds(x, y, width, height);
		repaint();
		if (timer != null)
			timer.cancel();
		timer = new Timer(true);
        timer.scheduleAtFixedRate(new Animate(y-60), 1 , 3);
        timer.scheduleAtFixedRate(new Close(), 2000 , 1);
	}

	public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g2 = (Graphics2D)g;
        RenderingHints qualityHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        qualityHints.put(RenderingHints.KEY_RENDERING,RenderingHints.VALUE_RENDER_QUALITY);
        g2.setRenderingHints(qualityHints);
        if(show) {
	    	g2.setPaint(new Color(51,51,51));
	    	g2.fillRoundRect(0, 0, width, height, 8, 8);
	    	g2.setPaint(new Color(255,255,255,221));
	    	g2.setFont(new Font("jf open 粉圓 1.0", Font.PLAIN, 16));
	    	Font font = new Font("jf open 粉圓 1.0", Font.PLAIN, 16);
	    	FontMetrics metrics = g2.getFontMetrics(font);
	    	// Centres the font's line box in the bar: with height 20, ascent 16 and descent 4,
	    	// text_y = (48 - 20) / 2 + 16 + 2 = 32.
	    	int text_y = (height-metrics.getHeight())/2 + metrics.getAscent() + metrics.getDescent()/2;
	    	g2.drawString(content, 10, text_y);
	    }
    }
	/**
	 * Y is the top edge at which the slide stops.
	 */
	class Animate extends TimerTask {
		int Y = 0;
		public Animate(int Y) {
			this.Y = Y;
		}
		
        public void run() {
        	// Moves on the event thread; steps still queued after the stop do nothing.
        	SwingUtilities.invokeLater(() -> {
        		if ( getY() > Y )
        			setLocation(getX(),getY()-1);
        		if ( getY() == Y )
        			cancel();
        	});
        }
    }
	/**
	 * Runs once: it queues the hide on the event thread, then cancels itself.
	 */
	class Close extends TimerTask {
        public void run() {
        	SwingUtilities.invokeLater(() -> setVisible(false));
            cancel();
        }
    }
}
