/*
 * JUnit tests that drive the integration tool's Swing window as a user would, then check the files
 * it writes. Each test gets a fresh window and a temporary SDK tree whose files hold their own
 * relative path as text, so a copied file shows where it came from. Helpers find components by
 * their visible text, click boxes on the event thread, fill the two path fields and press ok.
 * Results are read from a fixed subfolder of the output folder.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IntegrateToolTest {
    /**
     * A new temporary folder is made for each test and removed after it, so tests never see each
     * other's output.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    IntegrateTool tool;
    File sdk, out, result;

    @Before
    public void open() throws Exception {
        // The tool is built and shown on the event thread, and the test waits for it, so the frame
        // exists before any lookup.
        SwingUtilities.invokeAndWait(() -> {
            tool = new IntegrateTool();
            tool.show();
        });
        sdk = temp.newFolder("sdk");
        out = temp.newFolder("out");
        result = new File(out, "umeng_integratetool_result");
        // The main, shareboard, shareview and platform folders each get libs and res files; one
        // platform also gets src and jniLibs files.
        for (String path : new String[] { "main/libs/main.jar", "main/res/values/main.xml",
                "shareboard/libs/board.jar", "shareboard/res/board.xml",
                "shareview/libs/view.jar", "shareview/res/view.xml",
                "platforms/新浪完整版/libs/sina.jar", "platforms/新浪完整版/res/sina.xml",
                "platforms/新浪完整版/src/com/sina/A.java", "platforms/新浪完整版/jniLibs/armeabi/libsina.so",
                "platforms/douban/libs/douban.jar", "platforms/douban/res/douban.xml" }) {
            write(path);
        }
    }

    @After
    public void close() {
        // Disposes the frame so each test's window is closed before the next test opens its own.
        tool.frame.dispose();
    }

    void write(String path) throws Exception {
        File file = new File(sdk, path);
        file.getParentFile().mkdirs();
        // Writing the path itself as the content lets assertCopied confirm which source file
        // landed at a target.
        Files.write(file.toPath(), path.getBytes(StandardCharsets.UTF_8));
    }

    static String text(Component c) {
        if (c instanceof AbstractButton) {
            return ((AbstractButton) c).getText();
        }
        if (c instanceof JTextComponent) {
            return ((JTextComponent) c).getText();
        }
        // Returns null for any other component, such as a plain label, so find by text never
        // matches it, because equals(null) is false.
        return c instanceof Button ? ((Button) c).getLabel() : null;
    }

    /**
     * Searches depth first in component order, testing a parent before its children, and returns
     * the first match or null.
     */
    static Component find(Container parent, Predicate<Component> match) {
        for (Component c : parent.getComponents()) {
            if (match.test(c)) {
                return c;
            }
            if (c instanceof Container) {
                Component found = find((Container) c, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    Component find(String label) {
        // Text fields are matched by their current text, so they must be looked up while they
        // still show their initial prompt.
        Component found = find(tool.frame, c -> label.equals(text(c)));
        if (found == null) {
            throw new AssertionError("no " + label + " in the window");
        }
        return found;
    }

    AbstractButton box(String label) {
        // Throws ClassCastException if the first match by that text is not a button or box.
        return (AbstractButton) find(label);
    }

    void click(String... labels) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Labels are clicked in the order given, all in one event-thread task, which the full
            // and lite exclusion test relies on.
            for (String label : labels) {
                box(label).doClick();
            }
        });
    }

    void mouseClick(Component c) throws Exception {
        // Sends a single click at (5,5) with no modifiers straight to the component, which reaches
        // its mouse listeners, unlike doClick.
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 5, 5, 1, false)));
    }

    void generate(String... labels) throws Exception {
        // Both fields are found before setText, since once filled they no longer show the text
        // that find matches on.
        JTextComponent from = (JTextComponent) find("sdk路径");
        JTextComponent to = (JTextComponent) find("文件输出路径");
        SwingUtilities.invokeAndWait(() -> {
            from.setText(sdk.getPath());
            to.setText(out.getPath());
        });
        click(labels);
        mouseClick(find("ok"));
    }

    void assertCopied(String from, String to) throws Exception {
        File file = new File(result, to);
        assertTrue(to + " is missing", file.isFile());
        assertEquals(from, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    void assertNotCopied(String to) {
        assertFalse(to + " is copied", new File(result, to).exists());
    }

    @Test
    public void fullAndLiteVersionsExcludeEachOther() throws Exception {
        String[][] pairs = { { "qq", "qq精简版" }, { "微信", "微信精简版" }, { "新浪", "新浪精简版" } };
        for (String[] pair : pairs) {
            // Ticking lite then full must leave only full ticked; ticking lite again must clear
            // full.
            click(pair[1], pair[0]);
            assertTrue(box(pair[0]).isSelected());
            assertFalse(pair[1] + " stays ticked", box(pair[1]).isSelected());
            click(pair[1]);
            assertTrue(box(pair[1]).isSelected());
            assertFalse(pair[0] + " stays ticked", box(pair[0]).isSelected());
        }
    }

    @Test
    public void clickingTheSdkFieldChoosesAFolder() throws Exception {
        Component field = find("sdk路径");
        Thread approver = new Thread(() -> {
            // Polls up to 200 times, 50 ms apart, so the chooser is awaited for about 10 seconds
            // before the thread gives up.
            for (int i = 0; i < 200; i++) {
                for (Window w : Window.getWindows()) {
                    JFileChooser chooser = w.isShowing() ? (JFileChooser) find(w, c -> c instanceof JFileChooser) : null;
                    if (chooser != null) {
                        // The choice is posted to the event thread, where Swing components are
                        // changed, and the loop ends after the first chooser found.
                        SwingUtilities.invokeLater(() -> {
                            chooser.setSelectedFile(sdk);
                            chooser.approveSelection();
                        });
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        approver.start();
        mouseClick(field);
        // The field is expected to show the approved folder's path once the click has been
        // handled.
        assertEquals(sdk.getPath(), text(field));
    }

    @Test
    public void okCopiesTheSdkIntoTheOutputFolder() throws Exception {
        // 阿里 has no folder in this SDK: it is skipped, and douban after it is still copied
        generate("新浪", "阿里", "豆瓣网");
        assertCopied("main/libs/main.jar", "libs/main.jar");
        assertCopied("main/res/values/main.xml", "res/values/main.xml");
        assertCopied("shareboard/libs/board.jar", "libs/board.jar");
        assertCopied("shareboard/res/board.xml", "res/board.xml");
        assertCopied("shareview/libs/view.jar", "libs/view.jar");
        assertCopied("shareview/res/view.xml", "res/view.xml");
        assertCopied("platforms/新浪完整版/libs/sina.jar", "libs/sina.jar");
        assertCopied("platforms/新浪完整版/res/sina.xml", "res/sina.xml");
        assertCopied("platforms/新浪完整版/src/com/sina/A.java", "src/com/sina/A.java");
        assertCopied("platforms/新浪完整版/jniLibs/armeabi/libsina.so", "jniLibs/armeabi/libsina.so");
        assertCopied("platforms/douban/libs/douban.jar", "libs/douban.jar");
        assertCopied("platforms/douban/res/douban.xml", "res/douban.xml");
        // Without the eclipse box, native libraries keep their jniLibs folder, so no libs/armeabi
        // folder is made.
        assertNotCopied("libs/armeabi");
    }

    @Test
    public void unneededSharePartsAreLeftOutAndEclipseTakesSoFilesInLibs() throws Exception {
        // Clicking the share board box leaves out the shareboard and shareview files; eclipse
        // moves .so files under libs.
        generate("是否使用分享面板", "eclipse", "新浪");
        assertCopied("main/libs/main.jar", "libs/main.jar");
        assertCopied("platforms/新浪完整版/jniLibs/armeabi/libsina.so", "libs/armeabi/libsina.so");
        assertNotCopied("jniLibs");
        assertNotCopied("libs/board.jar");
        assertNotCopied("res/board.xml");
        assertNotCopied("libs/view.jar");
        assertNotCopied("res/view.xml");
    }

    @Test
    public void tumblrWhatsappAndGooglePlusAreCopied() throws Exception {
        for (String platform : new String[] { "tumblr", "whatsapp", "google" }) {
            write("platforms/" + platform + "/libs/" + platform + ".jar");
            write("platforms/" + platform + "/res/" + platform + ".xml");
        }
        // The g+ box takes its files from the platforms/google folder written above.
        generate("tumblr", "whatsapp", "g+");
        for (String platform : new String[] { "tumblr", "whatsapp", "google" }) {
            assertCopied("platforms/" + platform + "/libs/" + platform + ".jar", "libs/" + platform + ".jar");
            assertCopied("platforms/" + platform + "/res/" + platform + ".xml", "res/" + platform + ".xml");
        }
    }
}
