/*
 * Tests call Main's button handlers directly on a fresh window each time and round-trip one
 * password through the encrypted text field. Encrypt handlers fill txtEncryptedPass and decrypt
 * handlers refill txtPassword. The error test runs its handler on the event thread and polls for
 * the modal dialog, because that dialog blocks whichever thread shows it.
 */
package meldevel.gateway.passgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class MainTest
{
    // A handler that fails shows a modal dialog and blocks the test thread: fail instead of hanging.
    @Rule
    public Timeout timeout = Timeout.seconds(20);

    private Main main;

    @Before
    public void setUp()
    {
        main = new Main();
        // Non-ASCII letters make a round trip fail visibly if characters are lost along the way.
        main.txtPassword.setText("Pässwörd-1");
    }

    @After
    public void tearDown()
    {
        main.dispose();
    }

    @Test
    public void encryptThenDecryptGivesThePasswordBack()
    {
        main.btnEncrypt_actionPerformed(null);
        assertNotEquals("Pässwörd-1", main.txtEncryptedPass.getText());
        // Clearing the field first proves that decrypt wrote the text back rather than leaving the
        // old value.
        main.txtPassword.setText("");
        main.btnDecrypt_actionPerformed(null);
        assertEquals("Pässwörd-1", main.txtPassword.getText());
    }

    @Test
    public void smartEncryptThenSmartDecryptGivesThePasswordBack()
    {
        main.btnEncrypt_actionPerformed(null);
        String encrypted = main.txtEncryptedPass.getText();
        // Smart encrypt reads the same plain password, so its result must differ from the plain
        // ciphertext saved above.
        main.btnSmEncrypt_actionPerformed(null);
        assertNotEquals("Pässwörd-1", main.txtEncryptedPass.getText());
        assertNotEquals(encrypted, main.txtEncryptedPass.getText());
        main.txtPassword.setText("");
        main.btnSmDecrypt_actionPerformed(null);
        assertEquals("Pässwörd-1", main.txtPassword.getText());
    }

    @Test
    public void decryptOfNoCiphertextShowsTheErrorDialog() throws Exception
    {
        main.txtEncryptedPass.setText("hello");
        // Queued on the event thread so the blocking dialog does not stall this test thread.
        SwingUtilities.invokeLater(() -> main.btnDecrypt_actionPerformed(null));
        JDialog dialog = null;
        // Polls up to 100 times at 100 ms, about 10 s, which stays inside the 20 s rule.
        for (int i = 0; i < 100 && dialog == null; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing())
                {
                    dialog = (JDialog) w;
                }
            }
        }
        assertNotNull("no error dialog", dialog);
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertEquals(JOptionPane.ERROR_MESSAGE, pane.getMessageType());
        dialog.dispose();
        // The empty task waits until the event queue has run the rest of the handler.
        SwingUtilities.invokeAndWait(() -> { });
        // A failed decrypt must leave the password field unchanged.
        assertEquals("Pässwörd-1", main.txtPassword.getText());
    }
}
