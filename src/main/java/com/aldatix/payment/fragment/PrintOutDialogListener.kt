package com.aldatix.payment.fragment

import com.aldatix.libraries.ui.managers.DialogManager

// Relies on the default button handlers of the selection callback
internal class PrintOutDialogListener : DialogManager.SelectionCallback
