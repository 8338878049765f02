// Stand-in for the ad network client: a blank icon and the link in the property Ad-Link;
// without it null, as with no connection.
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

class y {
	static Vector a(MIDlet midlet) {
		String link = midlet.getAppProperty("Ad-Link");
		if (link == null)
			return null;
		Vector ad = new Vector();
		ad.addElement(Image.createRGBImage(new int[256], 16, 16, true));
		ad.addElement(link);
		return ad;
	}
}
