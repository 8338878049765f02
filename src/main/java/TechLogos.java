/*
 * Runs a logo-guessing game as a MIDlet. startApp sizes images to 70% of the smaller screen side,
 * loads a resource file and gets ad data from y.a(this); if that data is null, it shows a "No
 * internet" message and exits. Otherwise levelform builds a window with the picture "/<level>.png"
 * and an answer field. actionPerformed checks the answer on Ok, shows a right or wrong dialog, and
 * on success raises level and rebuilds the window. levelform and actionPerformed share level and
 * answerInput, so answerInput is set only once levelform has run.
 */
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class TechLogos extends MIDlet implements ax {
	private at exitCommand = new at(
			"Exit");
	/**
	 * Entry level-1 is the expected answer, so level 1 expects "ADOBE". Input is uppercased before
	 * the compare, so entries must stay uppercase and in the same order as the numbered images.
	 */
	private String[] logoNames = { "ADOBE", "AMD", "APPLE", "FACEBOOK", "CISCO", "FUJITSU",
			"GIGABYTE", "ANDROID", "NVIDIA", "LOGITECH", "GENIUS", "SYMANTEC", "YAHOO",
			"MICROSOFT", "NETSCAPE", "OPERA", "VERISIGN", "VMWARE", "BLUETOOTH",
			"VODAFONE", "LG", "MOTOROLA", "XEROX", "ZTE", "BOSCH"
	};
	/**
	 * Starts at 1 and rises by one per correct answer; any value above logoNames.length (25) means
	 * the game is won.
	 */
	private int level = 1;
	private bt answerInput;
	private at okCommand = new at(
			"Ok");
	private int imageSize;
	private at adCommand = new at(
			"Click Ad");
	private Vector adData;
	private br adImage;
	private long startTime;

	public void actionPerformed(ak event) {
		at pressed = event.a_2();
		if (pressed == exitCommand) {
			this.destroyApp(false);
			notifyDestroyed();
		}
		if (pressed == okCommand) {
			// For example, " adobe " becomes "ADOBE", which matches logoNames[0] at level 1.
			String answer = answerInput.d().trim().toUpperCase();
			if (answer.equals(logoNames[level - 1])) {
				dlgok();
				// The increment comes before levelform so that the new window loads the next
				// picture.
				level++;
				levelform();
			} else
				dlgbad();
		}
		if (pressed == adCommand) {
			// the ad link only works during the first ten minutes
			if (System.currentTimeMillis() - startTime >= 10 * 60 * 1000)
				return;
			// Element 1 of adData holds the link, while element 0 holds the icon that banner uses.
			String urladdress = (String) adData.elementAt(1);
			if (urladdress != null && !urladdress.equals("")) {
				try {
					// A true result means the MIDlet has to exit before the request is served,
					// hence the exit that follows.
					if (this.platformRequest(urladdress)) {
						this.destroyApp(false);
						notifyDestroyed();
					}
				} catch (Exception ioe) {
				}
			}
		}
	}

	public void destroyApp(boolean unconditional) {
	}

	public void pauseApp() {
	}

	public void startApp() {
		ab.a(this);
		ab dispObj = ab.a();
		int screenWidth = dispObj.b_4();
		int screenHeight = dispObj.c_3();
		// For a 240x320 screen, the smaller side 240 gives 240 - 72 = 168.
		if (screenWidth > screenHeight)
			imageSize = (int) (screenHeight - 0.30 * screenHeight);
		else
			imageSize = (int) (screenWidth - 0.30 * screenWidth);
		try {
			bj resFile = bj.a("/car.res");
			ag.a().a(resFile.a_4(resFile.a_2()[0]));
		} catch (IOException ie) {
		}
		// Set before banner, so the ten-minute ad window counts from startup.
		startTime = System.currentTimeMillis();
		banner();
		// Without ad data no level window is ever built.
		if (adData == null) {
			nointernet();
			this.destroyApp(false);
			notifyDestroyed();
			return;
		}

		levelform();
	}

	public void nointernet() {
		ar contentpane = new ar(1, 5, ar.ANY);
		contentpane.a(false);
		contentpane.a_13("No internet connection avilable");
		bp dialog = new bp("Error");
		dialog.a(new bo());
		dialog.a("Center", contentpane);
		dialog.m(0);
		dialog.a(5000L);
		dialog.y();
	}

	public void banner() {
		adData = y.a(this);
		Image icon = null;
		if (adData != null)
			icon = (Image) adData.elementAt(0);
		// The icon stays null when adData is null or its element 0 is null, which leaves adImage
		// unset and the ad row hidden.
		if (icon != null)
			adImage = br.b(icon);
	}

	public void dlgok() {
		bp dialog = new bp("Correctly!");
		dialog.a(new bo());
		dialog.a(bh.a(1000));
		bk contentpane = new bk();
		contentpane.d(4);
		br img;
		try {
			img = br.a("/ok.png");
			contentpane.a(img.a_7(imageSize, imageSize));
		} catch (Exception ioe) {
		}
		dialog.a("Center", contentpane);
		dialog.m(0);
		dialog.a(3500L);
		dialog.a(5, 5, 5, 5, true);
	}

	public void dlgbad() {
		bp dialog = new bp("Wrong!");
		dialog.a(new bo());
		dialog.a(bh.a(1000));
		bk contentpane = new bk();
		contentpane.d(4);
		br img;
		try {
			img = br.a("/bad.png");
			contentpane.a(img.a_7(imageSize, imageSize));
		} catch (Exception ioe) {
		}
		dialog.a("Center", contentpane);
		dialog.m(0);
		dialog.a(3500L);
		dialog.a(5, 5, 5, 5, true);
	}

	public void levelform() {
		bm midletWindow = new bm("Quess the Logo");
		midletWindow.a(bh.a(1000));
		bk contentpane = new bk();
		contentpane.d(4);
		// A new field is made for each window, so Ok always reads the current window's input.
		answerInput = new bt("");
		midletWindow.a(new bo());

		if (adImage != null) {
			h adIcon = new h(adCommand);
			adIcon.d(4);
			adIcon.a(adImage);
			adIcon.a_13("");
			midletWindow.a("North", adIcon);
			midletWindow.f(adCommand);
		}
		midletWindow.f(okCommand);
		try {
			// Past the last name, ok.png and a disabled "You Win!!!" text replace the level
			// picture.
			if (this.level > logoNames.length) {
				br img = br.a("/ok.png");
				contentpane.a(img.a_7(imageSize, imageSize));
				midletWindow.g(okCommand);
				answerInput.a_13("You Win!!!");
				answerInput.a(false);
			} else {
				String picfile = "/" + level + ".png";
				br img = br.a(picfile);
				contentpane.a(img.a_7(imageSize, imageSize));
			}
		} catch (Exception oe) {
		}
		midletWindow.a("Center", contentpane);
		midletWindow.a("South", answerInput);
		midletWindow.f(exitCommand);
		midletWindow.a(this);
		midletWindow.y();
	}

}
