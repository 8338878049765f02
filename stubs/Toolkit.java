// Stand-in for the suite's UI toolkit (ab ... h), on MIDP's lcdui screens.
import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.MIDlet;

class ab {
	private static ab instance = new ab();
	Display display;

	static void a(MIDlet midlet) {
		instance.display = Display.getDisplay(midlet);
	}

	static ab a() {
		return instance;
	}

	int b_4() {
		return new Form(null).getWidth();
	}

	int c_3() {
		return new Form(null).getHeight();
	}
}

class ag {
	private static ag instance = new ag();
	Hashtable theme;

	static ag a() {
		return instance;
	}

	void a(Hashtable theme) {
		this.theme = theme;
	}
}

interface aj {
}

class ak {
	private at command;

	ak(at command) {
		this.command = command;
	}

	at a_2() {
		return command;
	}
}

interface ax {
	void actionPerformed(ak event);
}

class at extends Command {
	at(String label) {
		super(label, SCREEN, 1);
	}
}

class bh {
	static bh a(int time) {
		return new bh();
	}
}

class bo {
}

// The file: a count of themes, then each one's name, count of properties and key, value pairs.
class bj extends Hashtable {
	private String[] names;

	static bj a(String path) throws IOException {
		InputStream stream = bj.class.getResourceAsStream(path);
		if (stream == null)
			throw new IOException(path);
		DataInputStream in = new DataInputStream(stream);
		bj res = new bj();
		res.names = new String[in.readInt()];
		for (int t = 0; t < res.names.length; t++) {
			Hashtable theme = new Hashtable();
			res.put(res.names[t] = in.readUTF(), theme);
			for (int p = in.readInt(); p > 0; p--)
				theme.put(in.readUTF(), in.readUTF());
		}
		in.close();
		return res;
	}

	String[] a_2() {
		return names;
	}

	Hashtable a_4(String name) {
		return (Hashtable) get(name);
	}
}

class br {
	Image image;

	static br b(Image image) {
		br img = new br();
		img.image = image;
		return img;
	}

	static br a(String path) throws IOException {
		return b(Image.createImage(path));
	}

	br a_7(int w, int h) {
		int sw = image.getWidth(), sh = image.getHeight();
		int[] src = new int[sw * sh], dst = new int[w * h];
		image.getRGB(src, 0, sw, 0, 0, sw, sh);
		for (int i = 0; i < dst.length; i++)
			dst[i] = src[i / w * sh / h * sw + i % w * sw / w];
		return b(Image.createRGBImage(dst, w, h, true));
	}
}

class bk extends ImageItem implements aj {
	bk() {
		super(null, null, LAYOUT_CENTER, null);
	}

	void d(int align) {
	}

	void a(br img) {
		setImage(img.image);
	}
}

class h extends bk {
	h(at command) {
		setDefaultCommand(command);
	}

	void a_13(String text) {
		setLabel(text);
	}
}

class ar extends TextField implements aj {
	ar(int rows, int columns, int constraint) {
		super(null, null, 999, constraint);
	}

	void a(boolean editable) {
		setConstraints(editable ? ANY : UNEDITABLE);
	}

	void a_13(String text) {
		setString(text);
	}
}

class bt extends ar {
	bt(String text) {
		super(1, 20, ANY);
		setString(text);
	}

	String d() {
		return getString();
	}
}

class bm extends Form implements CommandListener, ItemCommandListener {
	// the toolkit's event thread, one event at a time
	private static Executor events = Executors.newSingleThreadExecutor();
	private ax listener;

	bm(String title) {
		super(title);
	}

	void a(bh transition) {
	}

	void a(bo layout) {
	}

	void a(Object constraint, aj part) {
		append((Item) part);
		((Item) part).setItemCommandListener(this);
	}

	void f(at command) {
		addCommand(command);
	}

	void g(at command) {
		removeCommand(command);
	}

	void a(ax listener) {
		this.listener = listener;
		setCommandListener(this);
	}

	public void commandAction(final Command command, Displayable shown) {
		events.execute(new Runnable() {
			public void run() {
				listener.actionPerformed(new ak((at) command));
			}
		});
	}

	public void commandAction(Command command, Item item) {
		commandAction(command, this);
	}

	void y() {
		ab.a().display.setCurrent(this);
	}
}

// modal: shown until its timeout, then the screen before it comes back
class bp extends bm {
	private long timeout;

	bp(String title) {
		super(title);
	}

	void m(int type) {
	}

	void a(long timeout) {
		this.timeout = timeout;
	}

	void y() {
		Display display = ab.a().display;
		Displayable before = display.getCurrent();
		display.setCurrent(this);
		try {
			Thread.sleep(timeout);
		} catch (InterruptedException e) {
		}
		display.setCurrent(before);
	}

	void a(int top, int bottom, int left, int right, boolean modal) {
		y();
	}
}
