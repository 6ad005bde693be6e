/*
 * Builds a small Swing window for turning a plain password into an encrypted string and back. The
 * constructor lays out two labelled text fields and a row of five buttons, sizes the frame to fit,
 * then centres and shows it. Each encrypt button reads the Password field and writes the Encrypted
 * Password field, and each decrypt button goes the other way, so those two fields are the only
 * state the handlers share. The plain pair uses the com.meldevel EncryptionService and the Smart
 * pair uses the smartlib one; any exception from either is passed to MessageBox instead of
 * escaping the handler.
 */
package meldevel.gateway.passgen;

import com.meldevel.util.crypto.EncryptionService;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Main extends JFrame
{
    JLabel jLabel1 = new JLabel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JTextField txtPassword = new JTextField();
    JLabel jLabel2 = new JLabel();
    JTextField txtEncryptedPass = new JTextField();
    JPanel jPanel1 = new JPanel();
    GridLayout gridLayout1 = new GridLayout();
    JButton btnEncrypt = new JButton();
    JButton btnExit = new JButton();
    JButton btnDecrypt = new JButton();
    private JButton btnSmEncrypt = new JButton();
    private JButton btnSmDecrypt = new JButton();

    public static void main(String[] args)
    {
        new Main();
    }

    /**
     * Centres the window using its current size, then makes it visible, so it must run after the
     * size is final. For a 1920x1080 screen and a 600x150 window the origin is (660, 465); a
     * window larger than the screen gets a negative origin.
     */
    public static void centeredWindow(Window wnd)
    {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        int cx = wnd.getWidth();
        int cy = wnd.getHeight();
        wnd.setBounds((dim.width - cx) / 2, (dim.height - cy) / 2, cx, cy);
        wnd.setVisible(true);
    }

    public Main()
    {
        // pack() has to follow jbInit so it sizes the frame from the components added there; it
        // replaces the 320x100 size set in jbInit, and centeredWindow then uses the packed size.
        jbInit();
        pack();
        centeredWindow(this);
    }

    private void jbInit()
    {
        this.setSize(320, 100);
        jLabel1.setText("Password");
        this.getContentPane().setLayout(gridBagLayout1);
        jLabel2.setText("Encrypted Password");
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setResizable(false);
        this.setTitle("Password Generator - Gateway System");
        btnEncrypt.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnEncrypt_actionPerformed(e);
            }
        });
        btnExit.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnExit_actionPerformed(e);
            }
        });
        btnDecrypt.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnDecrypt_actionPerformed(e);
            }
        });
        btnSmEncrypt.setText("Smart Encrypt");
        btnSmEncrypt.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnSmEncrypt_actionPerformed(e);
            }
        });
        btnEncrypt.setText("Encrypt");
        // GridLayout starts with one row, so the five buttons sit in a single row of equal-width
        // cells with 5-pixel gaps.
        gridLayout1.setColumns(5);
        gridLayout1.setHgap(5);
        gridLayout1.setVgap(5);
        jPanel1.setLayout(gridLayout1);
        btnExit.setText("Exit");
        btnDecrypt.setText("Decrypt");
        btnSmDecrypt.setText("Smart Decrypt");
        btnSmDecrypt.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnSmDecrypt_actionPerformed(e);
            }
        });
        jPanel1.add(btnEncrypt);
        jPanel1.add(btnDecrypt);
        jPanel1.add(btnSmEncrypt);
        jPanel1.add(btnSmDecrypt);
        jPanel1.add(btnExit);

        // Row 2 holds the button panel across columns 0-1 at its natural width. Rows 0 and 1 each
        // put a right-aligned label in column 0 and a text field from column 1 that takes all
        // extra width (weightx 1.0).
        this.getContentPane().add(jPanel1,
                                  new GridBagConstraints(0, 2, 2, 1, 0.0,
                0.0
                , GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.getContentPane().add(txtEncryptedPass,
                                  new GridBagConstraints(1, 1, 2, 1, 1.0,
                0.0
                , GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
        this.getContentPane().add(jLabel2,
                                  new GridBagConstraints(0, 1, 1, 1, 0.0,
                0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5), 0, 0));
        this.getContentPane().add(txtPassword,
                                  new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
                , GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
        this.getContentPane().add(jLabel1,
                                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5), 0, 0));
    }

    public void btnEncrypt_actionPerformed(ActionEvent e)
    {
        try
        {
            // A new service is created on each click. The target field is set only when encrypt
            // returns, so on an exception the Encrypted Password field keeps its previous text.
            EncryptionService es = new EncryptionService();
            txtEncryptedPass.setText(es.encrypt(txtPassword.getText()));
        }
        catch (Exception ex)
        {
            MessageBox.showMessageDialog(ex);
        }
    }

    public void btnExit_actionPerformed(ActionEvent e)
    {
        // dispose releases the frame, then System.exit(0) ends the JVM with status 0.
        dispose();
        System.exit(0);
    }

    public void btnDecrypt_actionPerformed(ActionEvent e)
    {
        try
        {
            EncryptionService es = new EncryptionService();
            // This is the reverse of Encrypt: it reads the Encrypted Password field and overwrites
            // the Password field, and a failure leaves the Password field unchanged.
            txtPassword.setText(es.decrypt(txtEncryptedPass.getText()));
        }
        catch (Exception ex)
        {
            MessageBox.showMessageDialog(ex);
        }
    }

    /**
     * Same as Encrypt, but it uses the smartlib EncryptionService instead of the com.meldevel one.
     */
    public void btnSmEncrypt_actionPerformed(ActionEvent e)
    {
        try
        {
            // The fully qualified name is needed because the import already binds the simple name
            // EncryptionService to the com.meldevel class.
            smartlib.util.crypto.EncryptionService es = new smartlib.util.crypto.EncryptionService();
            txtEncryptedPass.setText(es.encrypt(txtPassword.getText()));
        }
        catch (Exception ex)
        {
                MessageBox.showMessageDialog(ex);
        }
    }

    public void btnSmDecrypt_actionPerformed(ActionEvent e)
    {
        try
        {
            // This is the counterpart of Smart Encrypt, and it writes to the Password field only
            // when decrypt returns without throwing.
            smartlib.util.crypto.EncryptionService es = new smartlib.util.crypto.EncryptionService();
            txtPassword.setText(es.decrypt(txtEncryptedPass.getText()));
        }
        catch (Exception ex)
        {
                MessageBox.showMessageDialog(ex);
        }
    }
}
