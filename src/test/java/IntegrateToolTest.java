import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class IntegrateToolTest {
    IntegrateTool tool;

    @Before
    public void open() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            tool = new IntegrateTool();
            tool.show();
        });
    }

    @After
    public void close() {
        tool.frame.dispose();
    }

    AbstractButton box(String label) {
        AbstractButton found = find(tool.frame.getContentPane(), label);
        if (found == null) {
            throw new AssertionError("no box " + label + " in the window");
        }
        return found;
    }

    static AbstractButton find(Container parent, String label) {
        for (Component c : parent.getComponents()) {
            if (c instanceof AbstractButton && label.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
            if (c instanceof Container) {
                AbstractButton found = find((Container) c, label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void click(String... labels) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (String label : labels) {
                box(label).doClick();
            }
        });
    }

    @Test
    public void fullAndLiteVersionsExcludeEachOther() throws Exception {
        String[][] pairs = { { "qq", "qq精简版" }, { "微信", "微信精简版" }, { "新浪", "新浪精简版" } };
        for (String[] pair : pairs) {
            click(pair[1], pair[0]);
            assertTrue(box(pair[0]).isSelected());
            assertFalse(pair[1] + " stays ticked", box(pair[1]).isSelected());
            click(pair[1]);
            assertTrue(box(pair[1]).isSelected());
            assertFalse(pair[0] + " stays ticked", box(pair[0]).isSelected());
        }
    }
}
