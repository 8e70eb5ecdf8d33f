package com.zallenix.szgcams.activity.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import com.zallenix.szgcams.activity.other.BaseActivity;

public class ProspectChenduActivity extends BaseActivity implements View.OnClickListener {

	private CheckBox checkbox_batheroom,checkbox_bathcrock,checkbox_knead,checkbox_general,checkbox_basin;
	private CheckBox checkbox_seatingtoilet,checkbox_Squattoilet,checkbox_nothing,checkbox_Water,checkbox_electricity;
	private CheckBox checkbox_gas,checkbox_Video,checkbox_session,checkbox_elevator,checkbox_optical,checkbox_monitoring;
	private CheckBox checkbox_firefighting,checkbox_depot;

	 /**
	  * Both stay empty until a listener fires, which happens only on a toggle.
	  */
	 String bathroomSelection="";
	 String equipment="";

	/**
	 * Rebuild the comma-separated content of the bathroom facilities field.
	 */
	class CheckSelectedListener11 implements CompoundButton.OnCheckedChangeListener {
		/**
		 * buttonView and isChecked are ignored; each box's current state is read instead.
		 */
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Rebuilt from scratch on every toggle, so it reflects all boxes at once and lists
			// them in this fixed order, not in click order.
			bathroomSelection="";
			if (checkbox_batheroom.isChecked())
				bathroomSelection+=checkbox_batheroom.getText()+",";
			if (checkbox_bathcrock.isChecked())
				bathroomSelection+=checkbox_bathcrock.getText()+",";
			if (checkbox_knead.isChecked())
				bathroomSelection+=checkbox_knead.getText()+",";
			if (checkbox_general.isChecked())
				bathroomSelection+=checkbox_general.getText()+",";
			if (checkbox_basin.isChecked())
				bathroomSelection+=checkbox_basin.getText()+",";
			if (checkbox_seatingtoilet.isChecked())
				bathroomSelection+=checkbox_seatingtoilet.getText()+",";
			if (checkbox_Squattoilet.isChecked())
				bathroomSelection+=checkbox_Squattoilet.getText()+",";
			if (checkbox_nothing.isChecked())
				bathroomSelection+=checkbox_nothing.getText()+",";
			// Drops the trailing comma, so "A,B," becomes "A,B"; with nothing checked the string
			// stays empty rather than becoming a lone comma.
			if(bathroomSelection .length()>0)
			  	bathroomSelection=bathroomSelection.substring(0, bathroomSelection.length()-1);
			else
			   	bathroomSelection=bathroomSelection.substring(0, bathroomSelection.length());
		}
	}

	/**
	 * Rebuild the comma-separated content of the facilities field.
	 */
	class CheckSelectedListener12 implements CompoundButton.OnCheckedChangeListener {
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Cleared first so that unchecked items drop out.
			equipment="";
			if (checkbox_Water.isChecked())
				equipment+=checkbox_Water.getText().toString()+",";
			if (checkbox_electricity.isChecked())
				equipment+=checkbox_electricity.getText().toString()+",";
			if (checkbox_gas.isChecked())
				equipment+=checkbox_gas.getText().toString()+",";
			if (checkbox_Video.isChecked())
				equipment+=checkbox_Video.getText().toString()+",";
			if (checkbox_session.isChecked())
				equipment+=checkbox_session.getText().toString()+",";
			if (checkbox_elevator.isChecked())
				equipment+=checkbox_elevator.getText().toString()+",";
			if (checkbox_optical.isChecked())
				equipment+=checkbox_optical.getText().toString()+",";
			if (checkbox_monitoring.isChecked())
				equipment+=checkbox_monitoring.getText().toString()+",";
			if (checkbox_firefighting.isChecked())
				equipment+=checkbox_firefighting.getText().toString()+",";
			if (checkbox_depot.isChecked())
				equipment+=checkbox_depot.getText().toString()+",";
			// Same trailing-comma trim; empty when no box is checked.
			if(equipment .length()>0)
				equipment=equipment.substring(0, equipment.length()-1);
			else
				equipment=equipment.substring(0, equipment.length());
		}
	}


}
