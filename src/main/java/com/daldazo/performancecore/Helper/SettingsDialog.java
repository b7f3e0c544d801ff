/*
 * Shows a settings dialog with one switch that picks the speed unit, where checked means KM and
 * unchecked means MIL. The choice is stored as the enum ordinal under "UNITS_SHARED_PREFS" in
 * private shared preferences named after the package. Each show() reloads the stored value into
 * the switch and DataPool, so a toggle closed with Cancel or Back is discarded. OK commits the
 * preference, updates DataPool and sends the matching signal through Control.
 */
package com.daldazo.performancecore.Helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import com.daldazo.performancecore.Control;
import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.ISignalListener;
import com.daldazo.performancecore.MainActivity;
import com.daldazo.performancecore.R;

import java.util.List;

public class SettingsDialog {
	protected Context context;
	protected SharedPreferences prefs;
	protected Activity mainActivity;

	protected AlertDialog dialog;

	protected AlertDialog.Builder dialogBuilder;

	protected List<String> data;

	ViewGroup dialogSettingsLayout;
    Switch unitSwitcherButton;
	public void show() {
		initDialogFromFile();
		dialog.show();
	}

	public void close()
	{
		dialog.dismiss();
	}

	/**
	 * The context must be an Activity, since it is cast, and the preference name also needs
	 * MainActivity.getInstance() to be set. The layout and switch are looked up before
	 * initDialogFromFile, which uses them, and the dialog is built last.
	 */
	public SettingsDialog(final Context context) {

		this.context = context;
		mainActivity = (Activity)context;
		// Build the dialog
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		dialogSettingsLayout = (ViewGroup) inflater.inflate(R.layout.dialog_settings, null);
        unitSwitcherButton = (Switch) dialogSettingsLayout.findViewById(R.id.settings_dialog_unit_switcher);
        prefs = mainActivity.getSharedPreferences(MainActivity.getInstance().getApplicationContext().getApplicationContext().getPackageName(), Context.MODE_PRIVATE);

        initDialogFromFile();
        // create the dialog
		createSettingsDialog();
	}

	/**
	 * With no stored value the default is KM, and any ordinal other than KM's is treated as MIL.
	 * This also sets DataPool's unit, so merely constructing the dialog applies the saved unit.
	 */
	protected void initDialogFromFile() {

		// read unit preference from shared preferences
        int selectedUnitOrdinary = prefs.getInt("UNITS_SHARED_PREFS", DataPool.ESpeedUnit.KM.ordinal());
        if (selectedUnitOrdinary == DataPool.ESpeedUnit.KM.ordinal()) {
            unitSwitcherButton.setChecked(true);
            DataPool.setSpeedUnit(DataPool.ESpeedUnit.KM);
        }
        else
        {
            unitSwitcherButton.setChecked(false);
            DataPool.setSpeedUnit(DataPool.ESpeedUnit.MIL);
        }
	}

	/**
	 * Looks only inside the dialog layout and returns null if the id is absent there.
	 */
	protected EditText getEditText(int id) {

		EditText et = (EditText) dialogSettingsLayout.findViewById(id);
		return et;
	}

	protected void createSettingsDialog() {

		dialogBuilder = new AlertDialog.Builder(context).setView(dialogSettingsLayout).setCancelable(true);

		// set OK button
		dialogBuilder.setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
			// Here dialog is the callback parameter, not the field. commit writes the preference
			// synchronously before the unit change is signalled.
			@Override
			public void onClick(DialogInterface dialog, int id) {

                //save to shared Prefs
                if (unitSwitcherButton.isChecked()) {
                    prefs.edit().putInt("UNITS_SHARED_PREFS", DataPool.ESpeedUnit.KM.ordinal()).commit();
                    DataPool.setSpeedUnit(DataPool.ESpeedUnit.KM);
                    Control.getInstance().sendSignal(ISignalListener.ESignal.SIG_CHANGE_TO_SPEED_UNIT_KMH);
                }
                else
                {
                    prefs.edit().putInt("UNITS_SHARED_PREFS", DataPool.ESpeedUnit.MIL.ordinal()).commit();
                    DataPool.setSpeedUnit(DataPool.ESpeedUnit.MIL);
                    Control.getInstance().sendSignal(ISignalListener.ESignal.SIG_CHANGE_TO_SPEED_UNIT_MIL);
                }
                dialog.dismiss();
			}
		});

		// set CANCEL button
		dialogBuilder.setNegativeButton(context.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss(); // no save

			}
		});
		// Leaves the dialog built but closed until show() is called.
		dialog = dialogBuilder.create();
		// show and dismiss once right after creation
		dialog.show();
		dialog.dismiss();
	}
}
