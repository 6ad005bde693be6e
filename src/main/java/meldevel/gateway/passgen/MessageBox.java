package meldevel.gateway.passgen;

import javax.swing.JOptionPane;

public class MessageBox
{
    /**
     * Shows the exception to the user in a modal error dialog.
     */
    public static void showMessageDialog(Exception ex)
    {
        JOptionPane.showMessageDialog(null, ex.toString(), "Error", JOptionPane.ERROR_MESSAGE);
    }
}
