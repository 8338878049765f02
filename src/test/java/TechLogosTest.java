/*
 * Drives the TechLogos MIDlet through MicroEmulator's headless launcher and checks what a user
 * would see: screen titles, the text of the answer field and the labels of the commands. Each test
 * calls start() and then polls the emulator's current screen with await() until the expected one
 * shows, because the MIDlet changes screens on other threads. press() fires a command as if the
 * user chose it. answer() chains these steps: type into the field, press Ok, wait for the verdict
 * screen, then wait for the game form. The class is also a message listener, so clickAd can read
 * the text the emulator reports.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.*;
import org.junit.Test;
import org.microemu.*;
import org.microemu.app.Headless;
import org.microemu.app.ui.*;
import org.microemu.device.ui.CommandUI;

// Runs TechLogos in MicroEmulator, headless, as a user would.
public class TechLogosTest implements MessageListener {
	/**
	 * Last text passed to showMessage; it is written on the emulator's thread and read by clickAd
	 * after a sleep.
	 */
	String message;

	static {
		// Set in a static block so it takes effect before any AWT class is loaded.
		System.setProperty("java.awt.headless", "true");
	}

	// the screen with this title, once one other than the given one shows
	static Form await(String title, Object not) throws Exception {
		// Up to 99 tries, 99 ms apart, so it gives up after about ten seconds.
		for (int i = 0; i < 99; i++, Thread.sleep(99))
			try {
				// Throws NullPointerException until the MIDlet and its display exist, which counts
				// as not shown yet.
				Displayable shown = MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
				// not lets a caller wait for a fresh form that has the same title as the old one.
				if (title.equals(shown.getTitle()) && shown != not)
					return (Form) shown;
			} catch (NullPointerException notYet) {
			}
		throw new AssertionError(title);
	}

	static Form start() throws Exception {
		Headless.main(new String[] { "--appclassloader", "system", "--propertiesjad", "TechLogos.jad", "TechLogos" });
		// The title must match the app's text exactly, spelling included.
		return await("Quess the Logo", null);
	}

	static void ended() throws Exception {
		// Fails once 99 polls pass and TechLogos is still the current MIDlet.
		for (int i = 0; MIDletBridge.getCurrentMIDlet() instanceof TechLogos; i++, Thread.sleep(99))
			assertTrue(i < 99);
	}

	// presses the command with this label; gives all labels
	static String press(String label) {
		DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
		Vector all = display.getCurrentUI().getCommandsUI();
		String labels = "";
		for (int i = 0; i < all.size(); i++) {
			Command command = ((CommandUI) all.elementAt(i)).getCommand();
			labels += command.getLabel() + ",";
			// No label equals "", so press("") fires nothing and only lists the labels, e.g.
			// "Click Ad,Ok,Exit,".
			if (command.getLabel().equals(label))
				display.commandAction(command, display.getCurrent());
		}
		return labels;
	}

	static TextField field(Form form) {
		// The answer field is taken to be the form's last item.
		return (TextField) form.get(form.size() - 1);
	}

	static Form answer(String text, boolean right) throws Exception {
		Form form = await("Quess the Logo", null);
		field(form).setString(text);
		press("Ok");
		await(right ? "Correctly!" : "Wrong!", null);
		// After a right answer the next logo comes on another form, so the old one is skipped;
		// after a wrong one any game form counts.
		return await("Quess the Logo", right ? form : null);
	}

	@Test
	public void starts() throws Exception {
		assertEquals("", field(start()).getString());
		assertEquals("Click Ad,Ok,Exit,", press(""));
	}

	@Test
	public void answer() throws Exception {
		start();
		// Spaces and lower case still count as right.
		answer(" adobe ", true);
		answer("intel", false);
		// Wrong answers don't advance the game, so the logo is still the one "amd" answers.
		answer("", false);
		answer("amd", true);
	}

	@Test
	public void win() throws Exception {
		Form form = start();
		// The 25 names in the order the game asks for them.
		for (String name : "ADOBE AMD APPLE FACEBOOK CISCO FUJITSU GIGABYTE ANDROID NVIDIA LOGITECH GENIUS SYMANTEC YAHOO MICROSOFT NETSCAPE OPERA VERISIGN VMWARE BLUETOOTH VODAFONE LG MOTOROLA XEROX ZTE BOSCH".split(" "))
			form = answer(name, true);
		assertEquals("You Win!!!", field(form).getString());
		assertEquals(TextField.UNEDITABLE, field(form).getConstraints());
		assertEquals("Click Ad,Exit,", press(""));
	}

	@Test
	public void exit() throws Exception {
		start();
		press("Exit");
		ended();
	}

	public void showMessage(int level, String title, String text, Throwable cause) {
		message = text;
	}

	@Test
	public void clickAd() throws Exception {
		start();
		Message.addListener(this);
		press("Click Ad");
		// The ad is handled on another thread, so the test waits before reading message.
		Thread.sleep(2000);
		assertTrue(message.endsWith(" http://localhost:8080/ad"));
	}

	@Test
	public void noConnection() throws Exception {
		new Thread() {
			public void run() {
				// Started without --propertiesjad, so the app properties from TechLogos.jad are
				// absent.
				Headless.main(new String[] { "--appclassloader", "system", "TechLogos" });
			}
		}.start();
		assertEquals("No internet connection avilable", field(await("Error", null)).getString());
		ended();
	}
}
