/*
 * Builds and attaches the Swing listeners that keep an EPAForm's fields, tables, tabs and
 * checkboxes consistent while the user edits it. The build methods return a listener for the
 * caller to register, while the add methods register their listener on form fields themselves. The
 * listeners act on the form passed to the constructor and call the singleton EPAHelper and
 * EPAValidator for parsing, validation and limit calculation. Many handlers end by unticking the
 * electronically certified checkbox, so any edit they see clears that certification. Private
 * listener classes copy detail fields into the selected table row, mirror applicant data to
 * producer and producer data to supplier while the matching "same as" box is ticked, mask
 * registration numbers as they are typed, and reject days beyond a month's length.
 */
package gov.zenleza.csf.utilities;

import gov.zenleza.csf.entities.Component;
import gov.zenleza.csf.forms.EPAForm;
import gov.zenleza.csf.forms.WarningDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class EPABuilder {

	/**
	 * The form the listeners read and change; it is fixed at construction, so one builder serves
	 * one form.
	 */
	private final EPAForm form;

	public EPABuilder(EPAForm form) {
		this.form = form;
	}

	public ActionListener buildProductDescCodeListener() {
		ActionListener productDescCodeListener = new ActionListener() {
			EPAHelper helper = EPAHelper.getInstance();

			// Picks the density unit from the chosen product description code: codes EPAHelper
			// counts as volume codes get lbs/gal, "Slow-Release Generator" gets Specific Gravity,
			// and any other code gets lbs/ft3. Both unit combos get the same value, and
			// JComboBox.setSelectedItem fires the combo's action listeners, so any listeners on
			// those two combos run inside this handler.
			public void actionPerformed(ActionEvent e) {

				String code = (String) form.getMProductDescriptionCodeComboBox().getSelectedItem();
				if (helper.isVolumeDescCodes(code)) {
					form.getUnitComboBox().setSelectedItem("lbs/gal");
					form.getUnitOfMeasureComboBox().setSelectedItem("lbs/gal");
				} else if ("Slow-Release Generator".equals(code)) {
					form.getUnitComboBox().setSelectedItem("Specific Gravity");
					form.getUnitOfMeasureComboBox().setSelectedItem("Specific Gravity");
				} else {
					form.getUnitComboBox().setSelectedItem("lbs/ft3");
					form.getUnitOfMeasureComboBox().setSelectedItem("lbs/ft3");
				}
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}

		};
		return productDescCodeListener;
	}

	public ListSelectionListener buildComponentsListSelectionListener() {
		ListSelectionListener lsl = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				int selRow = form.getComponentsTable().getSelectedRow();

				// Row 0 has its purpose reset to the first item and locked, so the first row's
				// purpose cannot be edited; a cleared selection gives -1, which enables the combo.
				if (selRow == 0) {
					form.getPurposeComboBox().setSelectedIndex(0);
					form.getPurposeComboBox().setEnabled(false);
				} else {
					form.getPurposeComboBox().setEnabled(true);
				}

				if (selRow != -1) {
					// The selected table row is used directly as an index into the form's
					// component list, so the list and the table rows must stay in the same order
					// and length.
					Component c = form.getFComponents().get(selRow);
					EPAHelper.getInstance().setRelatedComponentFields(form, c.isIsRelated());
				}
			}
		};
		return lsl;
	}

	public ActionListener buildRequestTypeListener() {
		ActionListener requestListener = new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				String code = (String) form.getRequestTypeComboBox().getSelectedItem();
				
				// Only "Chemical" enables the subtype combo; "Microbial", any other value and no
				// selection all reset it to its first item and disable it.
				if ("Chemical".equals(code)) {
					form.getRequestSubTypeComboBox().setEnabled(true);
				} else if ("Microbial".equals(code)) {
					form.getRequestSubTypeComboBox().setSelectedIndex(0);
					form.getRequestSubTypeComboBox().setEnabled(false);
				} else {
					form.getRequestSubTypeComboBox().setSelectedIndex(0);
					form.getRequestSubTypeComboBox().setEnabled(false);
				}
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}

		};
		return requestListener;
	}

	public ActionListener buildCountryComboBoxListener(final JTextField zipTextField) {
		ActionListener requestListener = new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// The combo comes from the event source, so one listener can serve any country
				// combo, while the zip field checked is the one fixed when the listener was built.
				JComboBox countryComboBox = (JComboBox) e.getSource();
				String country = (String) countryComboBox.getSelectedItem();

				// Only "United States", matched case-sensitively, triggers the check; it validates
				// the zip text as it stands at the moment the country changes and, on failure,
				// only shows the warning without changing anything.
				if ("United States".equals(country)) {
					boolean isValid = EPAValidator.getInstance().validateZip(zipTextField.getText());
					if (!isValid) {
						WarningDialog.getInstance(form, "The format of the Zip Code is incorrect.").setVisible(true);
					}

				}
			}

		};
		return requestListener;
	}

	public void addMinMaxFocusListener(final JTextField lowerTF, final JTextField upperTF, final boolean enableTableUpdate) {
		// Uses the first range warning text, as selectMessage 0.
		addMinMaxFocusListener(lowerTF, upperTF, enableTableUpdate, 0);
	}

	public void addMinMaxFocusListener(final JTextField lowerTF, final JTextField upperTF, final boolean enableTableUpdate, final int selectMessage) {
		// One listener is shared by both fields, so leaving either one re-checks the pair;
		// selectMessage 1 picks the second warning text, and 0 or any other value picks the first.
		FocusListener fl = new FocusListener() {
			EPAHelper helper = EPAHelper.getInstance();

			public void focusGained(FocusEvent e) {

			}

			public void focusLost(FocusEvent e) {
				String lower = lowerTF.getText();
				String upper = upperTF.getText();

				// The order check runs only when EPAHelper judges both texts numeric, so a blank
				// or partial range passes silently. Example: lower "5" and upper "2" give 5 > 2
				// and show the warning, while "2" and "2" pass; the texts are left as typed either
				// way.
				if (helper.isNumeric(upper) && helper.isNumeric(lower)) {
					Double upperD = new Double(upper).doubleValue();
					Double lowerD = new Double(lower).doubleValue();
					if (lowerD > upperD) {

						String message;
						switch (selectMessage) {
							case 0:
								message = helper.getLabelProperty("label.text.warning.dialog.rangeMinMax", true);
								break;
							case 1:
								message = helper.getLabelProperty("label.text.warning.dialog.rangeMinMax2", true);
								break;
							default:
								message = helper.getLabelProperty("label.text.warning.dialog.rangeMinMax", true);
						}

						WarningDialog.getInstance(form, message).setVisible(true);
					}
				}

				if (lower.length() == 0) {
					lower = "";
					lowerTF.setText(lower);
				}

				if (upper.length() == 0) {
					upper = "";
					upperTF.setText(upper);
				}

				// When enabled, the raw texts, not parsed numbers, go into columns 3 and 4 of the
				// selected components row, even after a warning.
				if (enableTableUpdate) {
					form.getComponentsTable().getModel().setValueAt(lower, form.getComponentsTable().getSelectedRow(), 3);
					form.getComponentsTable().getModel().setValueAt(upper, form.getComponentsTable().getSelectedRow(), 4);
				}
			}
		};
		lowerTF.addFocusListener(fl);
		upperTF.addFocusListener(fl);
	}

	public void addEPARegNoFocusListener() {
		FocusListener fl = new FocusListener() {

			public void focusGained(FocusEvent e) {

			}

			// An empty field skips validation. A valid number unticks the certified box; an
			// invalid one leaves both the box and the text as they are.
			public void focusLost(FocusEvent e) {
				String text = form.getEpaRegNoTextField().getText();

				if (text == null || text.length() == 0) {
					return;
				}

				boolean isValidReg = EPAValidator.getInstance().validateRegNumber(text);
				// Display a warning dialog in case this reg number
				// is invalid; the user can clear the warning and continue
				// editing.
				if (!isValidReg) {
					WarningDialog.getInstance(form, "EPA Registration Number format is incorrect.").setVisible(true);
				} else {
					form.getElectronicallyCertifiedCheckBox().setSelected(false);
				}
			}
		};
		form.getEpaRegNoTextField().addFocusListener(fl);
	}

	public void addEPARegNo2FocusListener() {
		FocusListener fl = new FocusListener() {

			public void focusGained(FocusEvent e) {

			}

			// Same check as addEPARegNoFocusListener, applied to the registration number/file
			// symbol field.
			public void focusLost(FocusEvent e) {
				String text = form.getMRegNoFileSymbTextField().getText();

				if (text == null || text.length() == 0) {
					return;
				}

				boolean isValidReg = EPAValidator.getInstance().validateRegNumber(text);
				// Display a warning dialog in case this reg number
				// is invalid; the user can clear the warning and continue
				// editing.
				if (!isValidReg) {
					WarningDialog.getInstance(form, "EPA Registration Number format is incorrect.").setVisible(true);
				} else {
					form.getElectronicallyCertifiedCheckBox().setSelected(false);
				}
			}
		};
		form.getMRegNoFileSymbTextField().addFocusListener(fl);
	}

	public void addEPASourceRegNoFocusListener() {
		FocusListener fl = new FocusListener() {

			public void focusGained(FocusEvent e) {

			}

			// Same check for the source registration number field, with its own warning text; the
			// repackaged checkbox listener shows this field only while that box is ticked.
			public void focusLost(FocusEvent e) {
				String text = form.getMSourceEPARegistrationNoTextField().getText();

				if (text == null || text.length() == 0) {
					return;
				}

				boolean isValidReg = EPAValidator.getInstance().validateRegNumber(text);
				// Display a warning dialog in case this reg number
				// is invalid; the user can clear the warning and continue
				// editing.
				if (!isValidReg) {
					WarningDialog.getInstance(form, "EPA Source Registration Number format is incorrect.").setVisible(true);
				} else {
					form.getElectronicallyCertifiedCheckBox().setSelected(false);
				}
			}
		};
		form.getMSourceEPARegistrationNoTextField().addFocusListener(fl);
	}

	public FocusListener addValidationFocusListener(final String warningDialogText, final int validatorId) {
		// Unlike the add methods, this one only returns the listener, so the caller must register
		// it. The field is taken from the event, so one listener can be shared by several text
		// fields that use the same validatorId, which is passed to EPAValidator.validate as given.
		FocusListener fl = new FocusListener() {

			String oldVal = null;

			public void focusGained(FocusEvent e) {
				JTextField textField = (JTextField) e.getComponent();
				oldVal = textField.getText();
			}

			public void focusLost(FocusEvent e) {
				JTextField textField = (JTextField) e.getComponent();
				boolean isValidField = EPAValidator.getInstance().validate(textField.getText(), validatorId);
				// Display a warning dialog in case this field is
				// invalid; the user can clear the warning and continue editing.
				if (!isValidField) {
					WarningDialog.getInstance(form, warningDialogText).setVisible(true);
				} else {
					form.getElectronicallyCertifiedCheckBox().setSelected(false);
				}
			}
		};
		return fl;
	}

	/**
	 * Checks the text with the zip validator. The warning is shown only for "United States", compared
	 * ignoring case; for any other country even a failing zip unticks the certified checkbox.
	 */
	public FocusListener addZipValidationFocusListener(final String warningDialogText, final JComboBox contryCombo) {
		FocusListener fl = new FocusListener() {

			public void focusGained(FocusEvent e) {
			}

			// The country is read only when the zip field loses focus, so changing the country
			// afterwards does not re-check this field; buildCountryComboBoxListener checks that
			// direction when it is registered on the combo.
			public void focusLost(FocusEvent e) {
				JTextField textField = (JTextField) e.getComponent();
				String country = (String) contryCombo.getSelectedItem();
				boolean isValidField = EPAValidator.getInstance().validate(textField.getText(), Constants.VALIDATOR_ZIP);
				// Display a warning dialog in case this zip code is
				// invalid; the user can clear the warning and continue editing.
				if (!isValidField && "United States".equalsIgnoreCase(country)) {
					WarningDialog.getInstance(form, warningDialogText).setVisible(true);
				} else {
					form.getElectronicallyCertifiedCheckBox().setSelected(false);
				}
			}
		};
		return fl;
	}

	/**
	 * When ticked, limits are recalculated before the lower and upper text is copied into columns
	 * 3 and 4 of the selected row, and the justification area is emptied and disabled. When
	 * unticked, the area is enabled and editable again, both percent limit fields are enabled, and
	 * the lower and upper limit fields are enabled only for an "Active Ingredient" purpose.
	 */
	public ItemListener buildAgencyCertifiedLimitsCheckboxListener() {
		ItemListener checkboxListener = new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					EPAHelper helper = EPAHelper.getInstance();
					// Runs before the table writes below because they copy the limit fields' text,
					// which this call may have just replaced.
					helper.calculateAgencyCerdifiedLimits(form);
					int row = form.getComponentsTable().getSelectedRow();
					form.getJustificatinTextArea().setEditable(false);
					form.getJustificatinTextArea().setEnabled(false);
					form.getJustificatinTextArea().setText(null);
					form.getComponentsTable().getModel().setValueAt(form.getPercentByWeightLowerLmtTextField().getText(), row, 3);
					form.getComponentsTable().getModel().setValueAt(form.getPercentByWeightUpperLmtTextField().getText(), row, 4);
				} else {
					form.getJustificatinTextArea().setEditable(false);
					form.getJustificatinTextArea().setEnabled(true);
					form.getJustificatinTextArea().setEditable(true);
					form.getPercentByWeightLowerLmtTextField().setEnabled(true);
					form.getPercentByWeightUpperLmtTextField().setEnabled(true);
					// For any other purpose the lower and upper limit fields keep whatever enabled
					// state they already had.
					if ("Active Ingredient".equals(form.getPurposeComboBox().getSelectedItem())) {
						form.getUpperLimitTextField().setEnabled(true);
						form.getLowerLimitTextField().setEnabled(true);
					}
				}
				// Applies on both ticking and unticking.
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		};
		return checkboxListener;
	}

	public void addNominalConcentrationFocusListener() {
		FocusListener fl = new FocusListener() {

			public void focusGained(FocusEvent e) {

			}

			// Recalculates the agency certified limits each time the nominal concentration field
			// loses focus, whether or not its text changed.
			public void focusLost(FocusEvent e) {
				EPAHelper helper = EPAHelper.getInstance();
				helper.calculateAgencyCerdifiedLimits(form);
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		};
		form.getNominalConcentrationTextField().addFocusListener(fl);
	}

	public MouseListener buildMouseCopyPasteObjectMenuListener() {
		// The cast means this listener may only be registered on JTextFields.
		return new MouseListener() {

			public void mouseReleased(MouseEvent e) {

				final JTextField text = (JTextField) e.getComponent();

				// isPopupTrigger is true on press on some platforms and on release on others, so
				// both handlers check it; a fresh menu is built for each trigger and bound to the
				// field that was clicked.
				if (e.isPopupTrigger()) {
					JPopupMenu popup = getCopyPastePopupMenu(text);
					popup.show(text, e.getX(), e.getY());
				}
			}

			public void mouseClicked(MouseEvent e) {

			}

			public void mousePressed(MouseEvent e) {

				final JTextField text = (JTextField) e.getComponent();

				if (e.isPopupTrigger()) {
					JPopupMenu popup = getCopyPastePopupMenu(text);
					popup.show(text, e.getX(), e.getY());
				}
			}

			public void mouseEntered(MouseEvent e) {

			}

			public void mouseExited(MouseEvent e) {

			}
		};
	}

	private JPopupMenu getCopyPastePopupMenu(final JTextField text) {

		// Two items whose actions call the field's own copy and paste, which work on the system
		// clipboard and the field's current selection and caret.
		JPopupMenu jPopupMenu = new JPopupMenu();

		Action copyAction = new AbstractAction("Copy") {

			public void actionPerformed(ActionEvent e) {
				text.copy();
			}
		};

		Action pasteAction = new AbstractAction("Paste") {

			public void actionPerformed(ActionEvent e) {
				text.paste();
			}
		};

		JMenuItem copy = new JMenuItem(copyAction);
		jPopupMenu.add(copy);
		JMenuItem paste = new JMenuItem(pasteAction);
		jPopupMenu.add(paste);

		return jPopupMenu;

	}

	public void addPercentByWeightFocusListener() {
		FocusListener fl = new FocusListener() {

			// The field's text on entry, kept so the over-100 warning can report how much room
			// this component had before the edit.
			String _initialValue;

			public void focusGained(FocusEvent e) {
				_initialValue = ((JTextField) e.getComponent()).getText();
			}

			public void focusLost(FocusEvent e) {
				EPAHelper helper = EPAHelper.getInstance();
				// Limits are recalculated first so the lower and upper fields read below already
				// hold the new limits when they are written to the table.
				helper.calculateAgencyCerdifiedLimits(form);
				JTextField percentByWeight = (JTextField) e.getComponent();
				// Blank texts count as 0.0; any other text must parse as a double, or the Double
				// constructor throws NumberFormatException.
				Double percentByWeightD = new Double(!helper.isNullOrEmpty(percentByWeight.getText()) ? new Double(percentByWeight.getText()).doubleValue() : 0.0);
				Double percentByWeightDLower = new Double(!helper.isNullOrEmpty(form.getPercentByWeightLowerLmtTextField().getText()) ? new Double(form.getPercentByWeightLowerLmtTextField().getText()).doubleValue() : 0.0);
				Double percentByWeightDUpper = new Double(!helper.isNullOrEmpty(form.getPercentByWeightUpperLmtTextField().getText()) ? new Double(form.getPercentByWeightUpperLmtTextField().getText()).doubleValue() : 0.0);

				Iterator componentsIter = form.getFComponents().iterator();
				Double sum = 0.0;
				JTextField totalWeightTextField = form.getComponentsTotalWeightTextBox();
				String totalWeightTextfieldValue = totalWeightTextField.getText();
				// The total shown before this edit, read before the field is overwritten at the
				// end of this handler.
				Double currentSum = new Double(!helper.isNullOrEmpty(totalWeightTextfieldValue) ? new Double(totalWeightTextfieldValue).doubleValue() : 0.0);
				Component c;
				// The new total comes from the component objects, not from the text fields;
				// related components are skipped and a null percentage counts as 0.0.
				while (componentsIter.hasNext()) {
					c = (Component) componentsIter.next();
					if (!c.isIsRelated()) {
						Double comPercent = c.getPercentByMaterial() != null ? c.getPercentByMaterial().doubleValue() : 0.0;
						sum = sum + comPercent;
					}
				}

				JTable ctable = form.getComponentsTable();
				int row = ctable.getSelectedRow();

				// Example: the total field shows 90, this field held 20 on entry, and the
				// components now sum to 110; the warning reports 100 - 90 + 20 = 30 as the most
				// this component may hold. The values are still written below even when the total
				// exceeds 100.
				if (sum > 100.0) {
					Double initialValueD = !helper.isNullOrEmpty(_initialValue) ? new Double(_initialValue) : new Double(0.0);
					WarningDialog.getInstance(form, "Total weight cannot be more than 100%. Current component should be " + (100.0 - currentSum + initialValueD) + " or less.").setVisible(true);
				}

				// Columns 2, 3 and 4 of the selected components row take the parsed percentage and
				// limits as Double values, not strings.
				ctable.getModel().setValueAt(percentByWeightD, row, 2);
				ctable.getModel().setValueAt(percentByWeightDLower, row, 3);
				ctable.getModel().setValueAt(percentByWeightDUpper, row, 4);
				// Double.toString gives the total text, so 110 is shown as 110.0.
				totalWeightTextField.setText(sum.toString());
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		};
		form.getPercentByWeightTextField().addFocusListener(fl);
	}

	public void addTotalWeightFocusListener() {
		FocusListener fl = new FocusListener() {

			String _initialValue;

			public void focusGained(FocusEvent e) {
				_initialValue = ((JTextField) e.getComponent()).getText();
			}

			public void focusLost(FocusEvent e) {
				EPAHelper helper = EPAHelper.getInstance();
				// Registered on the amount field but writes into the total amount box: the sum of
				// getAmount over every non-related component, with a null amount counted as 0.0.
				Iterator componentsIter = form.getFComponents().iterator();
				Double sum = 0.0;
				JTextField totalWeightTextField = form.getComponentsTotalAmountTextBox();
				String totalWeightTextfieldValue = totalWeightTextField.getText();
				Double currentSum = new Double(!helper.isNullOrEmpty(totalWeightTextfieldValue) ? new Double(totalWeightTextfieldValue).doubleValue() : 0.0);

				while (componentsIter.hasNext()) {
					Component c = (Component) componentsIter.next();
					if (!c.isIsRelated()) {
						Double comPercent = c.getAmount() != null ? c.getAmount().doubleValue() : 0.0;
						sum = sum + comPercent;
					}
				}

				totalWeightTextField.setText(sum.toString());
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		};
		form.getAmountTextField().addFocusListener(fl);
	}

	public ActionListener buildMicrobialCategoryListener() {
		ActionListener microbialCategoryListener = new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				String s = (String) form.getMicrobialCategoryComboBox().getSelectedItem();

				// A non-empty category shows the measure field; an empty or null one leaves its
				// visibility as it was.
				if (s != null && s.length() > 0) {
					form.getMicrobialBioRelMeasureTextField().setVisible(true);
				}
				// Each named category sets the label text and the help key shown while the measure
				// field has focus; Bacterium has its own help key and the other three share one.
				// Each selection registers one more help focus listener on the field.
				if ("Bacterium".equals(s)) {
					form.getMicrobialBioLabel().setText("CFU per Weight of Active Ingredient");
					addHelpFocusListener(form.getMicrobialBioRelMeasureTextField(), form.getStep3InfoLabel(), "label.text.tab3.microbialInfo2");
				} else if ("Fungus".equals(s)) {
					form.getMicrobialBioLabel().setText("Number of spores per Weight of Active Ingredient");
					addHelpFocusListener(form.getMicrobialBioRelMeasureTextField(), form.getStep3InfoLabel(), "label.text.tab3.microbialInfo");
				} else if ("Virus".equals(s)) {
					form.getMicrobialBioLabel().setText("Number of polyhedral occlusion bodies or granulosis capsules per Weight of Active Ingredient");
					addHelpFocusListener(form.getMicrobialBioRelMeasureTextField(), form.getStep3InfoLabel(), "label.text.tab3.microbialInfo");
				} else if ("Other".equals(s)) {
					form.getMicrobialBioLabel().setText("Free text (Contact BPPD representative)");
					addHelpFocusListener(form.getMicrobialBioRelMeasureTextField(), form.getStep3InfoLabel(), "label.text.tab3.microbialInfo");
				}
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		};
		return microbialCategoryListener;
	}

	public ItemListener buildMicrobialCheckboxListener() {
		ItemListener checkboxListener = new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				// Any change of the microbial box, ticked or unticked, resets the target value
				// combo to its first item.
				form.getMicrobialTargetValueComboBox().setSelectedIndex(0);

			}
		};
		return checkboxListener;
	}

	/**
	 * enableDisableMicrobial runs before the microbial box changes. Ticking PIP unticks and
	 * disables the microbial box and shows the two PIP panels; unticking hides them.
	 */
	public ItemListener buildPIPCheckboxListener() {
		ItemListener checkboxListener = new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				EPAHelper.getInstance().enableDisableMicrobial(form);
				if (e.getStateChange() == ItemEvent.SELECTED) {
					// If the microbial box was ticked, unticking it here fires that box's own item
					// listeners, such as the one from buildMicrobialCheckboxListener.
					form.getMicrobialCheckBox().setSelected(false);
					form.getMicrobialCheckBox().setEnabled(false);
					form.getPipPanel().setVisible(true);
					form.getPipPanel2().setVisible(true);
				} else {
					form.getMicrobialCheckBox().setEnabled(true);
					form.getPipPanel().setVisible(false);
					form.getPipPanel2().setVisible(false);
				}
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		};
		return checkboxListener;
	}

	public ItemListener buildRepackagedCheckboxListener() {
		ItemListener checkboxListener = new ItemListener() {

			final EPAHelper helper = EPAHelper.getInstance();

			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					form.getMSourceEPARegistrationNoTextField().setVisible(true);
					form.getMSourceProductNameLabel().setVisible(true);
					form.getMSourceProductNameTextField().setVisible(true);
					form.getMsourceEPARegistrationNoLabel().setVisible(true);
					// Both tabs are removed, then the approving official panel is appended again
					// under the tab4.title2 label, so while repackaged the components tab is
					// absent and the approving official tab has its other title.
					form.getTabbedPaneMain().remove(form.getComponentsPanel());
					form.getTabbedPaneMain().remove(form.getApprovingOfficialMainPanel());
					form.getTabbedPaneMain().addTab(helper.getProperty("label.text.tab4.title2"), new ImageIcon(getClass().getResource("/gov/zenleza/csf/forms/resources/EPA_logo_Icon (16x16).jpg")), form.getApprovingOfficialMainPanel());
					// Index 2 counts positions after the removal and re-add above, so it depends
					// on how many tabs precede the removed ones.
					form.getTabbedPaneMain().setEnabledAt(2, false);

					form.getMPoundsBDensityTextField().setEnabled(false);
					form.getUnitComboBox().setEnabled(false);
					form.getMPhTextBox().setEnabled(false);
					form.getMPhToTextBox().setEnabled(false);
					form.getMFlashPointTextBox().setEnabled(false);
					form.getMFlashpointTempUnitComboBox().setEnabled(false);
					form.getMViscosityTextField().setEnabled(false);
					form.getMFlameExtensionTextBox().setEnabled(false);
					form.getPipCheckbox().setEnabled(false);
					// If the PIP box was ticked, this fires its item listeners, such as the one
					// from buildPIPCheckboxListener, which hides the PIP panels.
					form.getPipCheckbox().setSelected(false);

				} else {
					form.getMSourceEPARegistrationNoTextField().setVisible(false);
					form.getMSourceProductNameLabel().setVisible(false);
					form.getMSourceProductNameTextField().setVisible(false);
					form.getMsourceEPARegistrationNoLabel().setVisible(false);

					// Unticking appends the components tab and then the approving official tab;
					// JTabbedPane removes a component that is already a tab before adding it
					// again, so the approving official panel moves behind the components panel
					// with the tab4.title label.
					form.getTabbedPaneMain().addTab(helper.getProperty("label.text.tab3.title"), new ImageIcon(getClass().getResource("/gov/zenleza/csf/forms/resources/EPA_logo_Icon (16x16).jpg")), form.getComponentsPanel());
					form.getTabbedPaneMain().addTab(helper.getProperty("label.text.tab4.title"), new ImageIcon(getClass().getResource("/gov/zenleza/csf/forms/resources/EPA_logo_Icon (16x16).jpg")), form.getApprovingOfficialMainPanel());
					form.getTabbedPaneMain().setEnabledAt(2, false);
					// The tabs now at indexes 2 and 3 are disabled.
					form.getTabbedPaneMain().setEnabledAt(3, false);

					// The source registration number and product name are emptied along with
					// hiding them, so no hidden values are left behind.
					form.getMSourceEPARegistrationNoTextField().setText(null);
					form.getMSourceProductNameTextField().setText(null);

					form.getMPoundsBDensityTextField().setEnabled(true);
					form.getUnitComboBox().setEnabled(true);
					form.getMPhTextBox().setEnabled(true);
					form.getMPhToTextBox().setEnabled(true);
					form.getMFlashPointTextBox().setEnabled(true);
					form.getMFlashpointTempUnitComboBox().setEnabled(true);
					form.getMViscosityTextField().setEnabled(true);
					form.getMFlameExtensionTextBox().setEnabled(true);
					form.getPipCheckbox().setEnabled(true);

				}
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		};
		return checkboxListener;
	}

	public ActionListener buildPurposeInFormulationListener() {
		ActionListener purposeListener = new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				EPAHelper helper = EPAHelper.getInstance();
				String s = (String) form.getPurposeComboBox().getSelectedItem();

				// "Other" enables the free-text purpose box and, like "Active Ingredient", loads
				// the active ingredient tissue list; only "Active Ingredient" enables the nominal
				// concentration fields, and any other value gets the inert tissue list.
				if ("Other".equals(s))
				{
					form.getPurposeOtherTextBox().setEnabled(true);
					helper.enableDisableNominalConcentrationFields(form, false);
					form.getTissueTypeComboBox().setModel(helper.makeComboBoxEditor(helper.getPropertyAsList("list.tissueType.activeIngredient", true)));

				} else if ("Active Ingredient".equals(s)) {
					form.getPurposeOtherTextBox().setEnabled(false);
					helper.enableDisableNominalConcentrationFields(form, true);
					form.getTissueTypeComboBox().setModel(helper.makeComboBoxEditor(helper.getPropertyAsList("list.tissueType.activeIngredient", true)));
				} else {
					form.getPurposeOtherTextBox().setEnabled(false);
					helper.enableDisableNominalConcentrationFields(form, false);
					form.getTissueTypeComboBox().setModel(helper.makeComboBoxEditor(helper.getPropertyAsList("list.tissueType.Inert", true)));
				}
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		};
		return purposeListener;
	}

	public ItemListener buildProducerSameAsApplicantCheckboxListener() {
		ItemListener producerCheckboxListener = new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				// Ticking copies each applicant address field into the producer fields and
				// disables them; combo selections are copied by index, so each pair of combos must
				// list the same items in the same order.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					form.getProducerAddressTextField().setText(form.getApplicantAddressTextField().getText());
					form.getProducerCityTextField().setText(form.getApplicantCityTextField().getText());
					form.getProducerCompanyNameTextField().setText(form.getApplicantCompanyTextField().getText());
					form.getProducerAddress2TextField().setText(form.getApplicantAddress2Field().getText());
					form.getProducerStateComboBox().setSelectedIndex(form.getApplicantStateComboBox().getSelectedIndex());
					form.getProducerZipTextField().setText(form.getApplicantZipTextField().getText());
					form.getProducerCountryComboBox().setSelectedIndex(form.getApplicantCountryComboBox().getSelectedIndex());
					form.getProducerProvinceTextField().setText(form.getApplicantProvinceTextField().getText());
					form.getProducerAddressTextField().setEnabled(false);
					form.getProducerCityTextField().setEnabled(false);
					form.getProducerCompanyNameTextField().setEnabled(false);
					form.getProducerAddress2TextField().setEnabled(false);
					form.getProducerStateComboBox().setEnabled(false);
					form.getProducerZipTextField().setEnabled(false);
					form.getProducerCountryComboBox().setEnabled(false);
					form.getProducerProvinceTextField().setEnabled(false);
				} else {
					// Unticking empties the producer fields, resets the state to its first item
					// and the country to "United States", then re-enables them.
					form.getProducerAddressTextField().setText(null);
					form.getProducerCityTextField().setText(null);
					form.getProducerCompanyNameTextField().setText(null);
					form.getProducerAddress2TextField().setText(null);
					form.getProducerStateComboBox().setSelectedIndex(0);
					form.getProducerZipTextField().setText(null);
					form.getProducerCountryComboBox().setSelectedItem("United States");
					form.getProducerProvinceTextField().setText(null);

					form.getProducerAddressTextField().setEnabled(true);
					form.getProducerCityTextField().setEnabled(true);
					form.getProducerCompanyNameTextField().setEnabled(true);
					form.getProducerAddress2TextField().setEnabled(true);
					form.getProducerStateComboBox().setEnabled(true);
					form.getProducerZipTextField().setEnabled(true);
					form.getProducerCountryComboBox().setEnabled(true);
					form.getProducerProvinceTextField().setEnabled(true);
				}
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		};
		return producerCheckboxListener;
	}

	public ItemListener buildSupplierSameAsProducerCheckboxListener() {
		ItemListener supplierCheckboxListener = new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					int row = form.getSuppliersTable().getSelectedRow();
					// The producer company name goes straight into column 0 of the selected
					// suppliers row as well as into the supplier name field below.
					form.getSuppliersTable().getModel().setValueAt(form.getProducerCompanyNameTextField().getText(), row, 0);
					form.getSupplierAddressTextField().setText(form.getProducerAddressTextField().getText());
					form.getSupplierCityTextField().setText(form.getProducerCityTextField().getText());
					form.getSupplierNameTextField().setText(form.getProducerCompanyNameTextField().getText());
					form.getSupplierStateComboBox().setSelectedIndex(form.getProducerStateComboBox().getSelectedIndex());
					form.getSupplierZipTextField().setText(form.getProducerZipTextField().getText());
					form.getSupplierCountryComboBox().setSelectedIndex(form.getProducerCountryComboBox().getSelectedIndex());
					form.getSupplierProvinceTextField().setText(form.getProducerProvinceTextField().getText());
					form.getSupplierAddressTextField().setEnabled(false);
					form.getSupplierCityTextField().setEnabled(false);
					form.getSupplierNameTextField().setEnabled(false);
					form.getSupplierStateComboBox().setEnabled(false);
					form.getSupplierZipTextField().setEnabled(false);
					form.getSupplierCountryComboBox().setEnabled(false);
					form.getSupplierProvinceTextField().setEnabled(false);
				} else {
					form.getSupplierAddressTextField().setText(null);
					form.getSupplierCityTextField().setText(null);
					form.getSupplierNameTextField().setText(null);
					form.getSupplierStateComboBox().setSelectedIndex(0);
					form.getSupplierZipTextField().setText(null);
					// Country resets to its first item here, whereas the producer listener selects
					// "United States" by name.
					form.getSupplierCountryComboBox().setSelectedIndex(0);
					form.getSupplierProvinceTextField().setText(null);

					form.getSupplierAddressTextField().setEnabled(true);
					form.getSupplierCityTextField().setEnabled(true);
					form.getSupplierNameTextField().setEnabled(true);
					form.getSupplierStateComboBox().setEnabled(true);
					form.getSupplierZipTextField().setEnabled(true);
					form.getSupplierCountryComboBox().setEnabled(true);
					form.getSupplierProvinceTextField().setEnabled(true);
				}
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		};
		return supplierCheckboxListener;
	}

	public void addHelpFocusListener(final JComponent comp, final JLabel label, final String key) {
		// Without a default key the label is emptied when focus leaves the component.
		addHelpFocusListener(comp, label, key, null);
	}

	public void addHelpFocusListener(final JComponent comp, final JLabel label, final String key, final String defaultKey) {
		// Wraps the single component in an array so every overload ends in the array form.
		JComponent[] compArray = {comp};
		addHelpFocusListener(compArray, label, key, defaultKey);
	}

	public void addHelpFocusListener(final JComponent[] comp, final JLabel label, final String key) {
		addHelpFocusListener(comp, label, key, null);
	}

	public void addHelpFocusListener(final JComponent[] comp, final JLabel label, final String key, final String defaultKey) {

		final EPAHelper helper = EPAHelper.getInstance();

		// One listener is built and shared by every component in the array; texts are looked up on
		// each focus change, not cached.
		FocusListener fl = new FocusListener() {

			public void focusGained(FocusEvent e) {
				String labelText = helper.getLabelProperty(key, false);
				label.setText(labelText);
			}

			public void focusLost(FocusEvent e) {
				// With a default key the label falls back to that text; without one it is cleared.
				if (defaultKey != null) {
					String defaultText = helper.getLabelProperty(defaultKey, false);
					label.setText(defaultText);
				} else {
					label.setText(null);
				}
			}
		};

		for (int i = 0; i < comp.length; i++) {
			(comp[i]).addFocusListener(fl);
		}
	}

	public void addCheckNumericFocusListener(final JTextField textField, final boolean isDouble) {
		FocusListener fl = new FocusListener() {

			public void focusGained(FocusEvent e) {
			}

			public void focusLost(FocusEvent e) {
				EPAHelper helper = EPAHelper.getInstance();
				String text = textField.getText();

				boolean isNumeric = EPAHelper.getInstance().isNumeric(text);
				boolean isBlank = EPAHelper.getInstance().isNullOrEmpty(text);

				// Blank text is left untouched; non-numeric text raises the warning and is
				// cleared; numeric text is normalised below.
				if (!isBlank && !isNumeric) {
					WarningDialog.getInstance(form, "Value needs to a number.").setVisible(true);
					textField.setText(null);
				} else if (!isBlank) {
					if (isDouble) {
						Double d = helper.stringToDouble(text);
						// The pattern keeps up to five decimals with no grouping, so "007.50"
						// becomes "7.5" and "1.234567" becomes "1.23457" under DecimalFormat's
						// default half-even rounding; the decimal separator follows the default
						// locale.
						DecimalFormat df = new DecimalFormat("########.#####");
						textField.setText(df.format(d));
					} else {
						Integer i = helper.stringToInteger(text);
						textField.setText(i.toString());
					}
				}
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		};

		textField.addFocusListener(fl);
	}

	public void addCheckAlphaFocusListener(final JTextField textField) {
		FocusListener fl = new FocusListener() {

			public void focusGained(FocusEvent e) {
			}

			public void focusLost(FocusEvent e) {
				String text = textField.getText();

				boolean isNumeric = EPAHelper.getInstance().isNumeric(text);

				// Text that EPAHelper judges numeric is cleared without a warning; any other text
				// is kept.
				if (isNumeric) {
					textField.setText(null);
				}
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		};

		textField.addFocusListener(fl);
	}

	public KeyListener buildComponentMatrixKeyListener(final int column) {
		return new TableMatrixKeyListener(column) {

			protected void init() {
				// Keys are table column indexes: 0 name, 1 amount, 2 percent, 3 lower limit, 4
				// upper limit. Only the entry for the given column is read, so column must be one
				// of these keys.
				getTextFieldsMap().put(0, form.getComnlyAccptdChemNameTextField());
				getTextFieldsMap().put(1, form.getAmountTextField());
				getTextFieldsMap().put(2, form.getPercentByWeightTextField());
				getTextFieldsMap().put(3, form.getPercentByWeightLowerLmtTextField());
				getTextFieldsMap().put(4, form.getPercentByWeightUpperLmtTextField());
			}

			protected JTable getTable() {
				return form.getComponentsTable();
			}

		};
	}

	public ActionListener buildComponentMatrixComboBoxListener(final int column) {
		return new TableMatrixComboBoxListener(column) {

			protected void init() {
				// Only column 5, the purpose, is mapped, so this listener must be built with
				// column 5.
				getComboBoxMap().put(5, form.getPurposeComboBox());
			}

			protected JTable getTable() {
				return form.getComponentsTable();
			}
		};
	}

	public ActionListener buildUnitOfMeasureComboBoxListener() {
		return new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				String unit = (String) form.getUnitOfMeasureComboBox().getSelectedItem();

				// The total weight unit label follows the unit only while the first components row
				// is selected.
				if (form.getComponentsTable().getSelectedRow() == 0) {
					form.getTotalWeightUnitLabel().setText(unit);
				}

				// Choosing "Other", in any letter case, enables the free-text unit field; any
				// other choice disables and empties it so no custom unit is kept.
				if ("Other".equalsIgnoreCase(unit)) {
					form.getOtherUnitOfMeasureTextField().setEnabled(true);
				} else {
					form.getOtherUnitOfMeasureTextField().setEnabled(false);
					form.getOtherUnitOfMeasureTextField().setText(null);
				}

			}
		};
	}

	public ActionListener buildUnitOfMeasure2ComboBoxListener() {
		return new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Same "Other" handling for the second unit combo, without the label update.
				String unit = (String) form.getUnitComboBox().getSelectedItem();

				if ("Other".equalsIgnoreCase(unit)) {
					form.getOtherUnitOfMeasure2().setEnabled(true);
				} else {
					form.getOtherUnitOfMeasure2().setEnabled(false);
					form.getOtherUnitOfMeasure2().setText(null);
				}

			}
		};
	}

	public ActionListener buildTissueTypeMatrixComboBoxListener(final int column) {
		return new TableMatrixComboBoxListener(column) {

			protected void init() {
				// Only column 0, the tissue type, is mapped, so the listener must be built with
				// column 0.
				getComboBoxMap().put(0, form.getTissueTypeComboBox());
			}

			protected JTable getTable() {
				return form.getTissueTypeTable();
			}
		};
	}

	public KeyListener buildTissueTypeMatrixKeyListener(final int column) {
		return new TableMatrixKeyListener(column) {

			protected void init() {
				// Columns 1 to 3 map to protein expression and range min and max; column 0 is the
				// combo handled by buildTissueTypeMatrixComboBoxListener.
				getTextFieldsMap().put(1, form.getProteinExpressionTextField());
				getTextFieldsMap().put(2, form.getTissueTypeRangeMinTextField());
				getTextFieldsMap().put(3, form.getTissueTypeRangeMaxTextField());
			}

			protected JTable getTable() {
				return form.getTissueTypeTable();
			}
		};
	}

	public KeyListener buildSupplierMatrixKeyListener(final int column) {
		return new TableMatrixKeyListener(column) {

			protected void init() {
				// Columns 0 and 1 map to the supplier name and trade name fields.
				getTextFieldsMap().put(0, form.getSupplierNameTextField());
				getTextFieldsMap().put(1, form.getTradeNameTextField());
			}

			protected JTable getTable() {
				return form.getSuppliersTable();
			}

		};
	}

	public ActionListener buildDateSelectionListener() {
		return new DateSelectionListener();
	}

	public KeyListener buildProducerSameAsApplicantKeyListener(final int field) {
		// field is a producer map key from 0 to 4 naming the producer field to fill; the listener
		// must sit on the matching applicant field.
		return new ApplicantProducerKeyListener(field);
	}

	public ActionListener buildProducerSameAsApplicantActionListener(final int field) {
		// field is 0 for the state combo or 1 for the country combo.
		return new ApplicantProducerComboBoxListener(field);
	}

	public KeyListener buildSupplierSameAsProducerKeyListener(final int field) {
		// field is a supplier map key from 0 to 3: name, address, city, zip.
		return new ProducerSupplierKeyListener(field);
	}

	public ActionListener buildSupplierSameAsProducerActionListener(final int field) {
		// field is 0 for the state combo or 1 for the country combo.
		return new ProducerSupplierComboBoxListener(field);
	}

	public KeyListener buildMaskingKeyListener(final int fieldType) {
		// Each masked field needs its own instance, since the listener keeps the text and length
		// taken on key press.
		return new MaskingKeyListener(fieldType);
	}

	/**
	 * Mirrors one detail text field into one column of a table. init runs inside this constructor,
	 * before any field of an anonymous subclass is set, so overrides may use only the outer form
	 * and the map.
	 */
	private abstract class TableMatrixKeyListener implements KeyListener {

		private int _column;

		private Map textFieldsMap;

		public TableMatrixKeyListener(int column) {
			_column = column;
			textFieldsMap = new HashMap();
			init();
		}

		protected abstract void init();

		protected abstract JTable getTable();

		/**
		 * Runs on release, when the mapped field already holds the typed character, and copies its
		 * full text into the selected row at _column, if a row is selected. The map must have an
		 * entry for _column.
		 */
		public void keyReleased(KeyEvent e) {
			String text = ((JTextField) textFieldsMap.get(_column)).getText();
			int row = getTable().getSelectedRow();
			if (row != -1) {
				(getTable().getModel()).setValueAt(text, row, _column);
			}
		}

		public void keyTyped(KeyEvent e) {

		}

		public void keyPressed(KeyEvent e) {

		}

		protected Map getTextFieldsMap() {
			return textFieldsMap;
		}
	}

	/**
	 * While the producer-same-as-applicant box is ticked, copies the text of the field the key was
	 * released in into the producer field keyed by _field; keys 0 to 4 are company, address,
	 * address 2, city and zip.
	 */
	private class ApplicantProducerKeyListener implements KeyListener {

		private int _field;

		private Map textFieldsMap;

		public ApplicantProducerKeyListener(int field) {
			_field = field;
			textFieldsMap = new HashMap();
			init();
		}

		protected void init() {

			textFieldsMap.put(0, form.getProducerCompanyNameTextField());
			textFieldsMap.put(1, form.getProducerAddressTextField());
			textFieldsMap.put(2, form.getProducerAddress2TextField());
			textFieldsMap.put(3, form.getProducerCityTextField());
			textFieldsMap.put(4, form.getProducerZipTextField());

		}

		public void keyReleased(KeyEvent e) {
			if (form.getProducerSameAsApplicantCheckBox().isSelected()) {
				// The source is the event's component, so this listener must be registered on the
				// applicant field that matches _field.
				String val = ((JTextField) e.getComponent()).getText();
				JTextField tf = (JTextField) textFieldsMap.get(_field);
				tf.setText(val);
			}
		}

		public void keyTyped(KeyEvent e) {

		}

		public void keyPressed(KeyEvent e) {

		}

	}

	/**
	 * Supplier counterpart of ApplicantProducerKeyListener, copying producer text into the
	 * supplier field keyed by _field: 0 name, 1 address, 2 city, 3 zip.
	 */
	private class ProducerSupplierKeyListener implements KeyListener {

		private int _field;

		private Map textFieldsMap;

		public ProducerSupplierKeyListener(int field) {
			_field = field;
			textFieldsMap = new HashMap();
			init();
		}

		protected void init() {
			textFieldsMap.put(0, form.getSupplierNameTextField());
			textFieldsMap.put(1, form.getSupplierAddressTextField());
			textFieldsMap.put(2, form.getSupplierCityTextField());
			textFieldsMap.put(3, form.getSupplierZipTextField());
		}

		public void keyReleased(KeyEvent e) {
			boolean supplierProducerSame = form.getSupplierSameAsProducerCheckBox().isSelected();
			boolean producerApplicantSame = form.getProducerSameAsApplicantCheckBox().isSelected();

			// Together the two alternatives come down to the supplier box being ticked; the
			// producer box does not change the outcome.
			if ((supplierProducerSame && !producerApplicantSame) || (supplierProducerSame && producerApplicantSame)) {

				String val = ((JTextField) e.getComponent()).getText();
				JTextField tf = (JTextField) textFieldsMap.get(_field);
				tf.setText(val);

			}
		}

		public void keyTyped(KeyEvent e) {

		}

		public void keyPressed(KeyEvent e) {

		}

	}

	/**
	 * _fieldType MASK_EPA_REG_NO selects registration number masking.
	 */
	private class MaskingKeyListener implements KeyListener {

		private int _fieldType;

		/**
		 * Text length before the key, which is where the typed character lands when the caret is
		 * at the end.
		 */
		private int _position;

		/**
		 * Field text taken on key press, before the character is inserted; keyReleased rebuilds
		 * the field from it, so keyPressed must run first.
		 */
		private String _existingText;

		public MaskingKeyListener(int ft) {
			_fieldType = ft;
		}

		/**
		 * The whole field is overwritten on release, so a typed character stays only if
		 * checkEPARegNo keeps it. Keys that type no character, such as backspace or shift, return
		 * early, so the field's own changes stand and a character typed with shift is kept.
		 */
		public void keyReleased(KeyEvent e) {
			JTextField tf = (JTextField) e.getComponent();
			char c = e.getKeyChar();

			//If the key types no character (backspace, shift, arrows...) then ignore it.
			if (c == KeyEvent.CHAR_UNDEFINED || Character.isISOControl(c)) {
				return;
			}

			String text = null;
			switch (_fieldType) {
				case Constants.MASK_EPA_REG_NO:
					text = checkEPARegNo(c);
					break;

				default:
					break;
			}

			// For any field type other than MASK_EPA_REG_NO, text stays null and the field is
			// emptied on each typed character.
			tf.setText(text);
		}

		/**
		 * Appends to the key-press text. Below position 6 a digit is appended: "1234" plus '5'
		 * gives "12345". Past position 6, or below it with a letter, a hyphen and the character
		 * are appended, only while the text has exactly one hyphen-separated token: "1234567" plus
		 * '8' gives "1234567-8", "123" plus 'A' gives "123-A". Otherwise the text comes back
		 * unchanged and the character is dropped, as with any key at position exactly 6 or a
		 * letter into an empty field, which has zero tokens.
		 */
		public String checkEPARegNo(char c) {
			StringBuffer buffer = new StringBuffer();
			buffer.append(_existingText);
			StringTokenizer tnzr = new StringTokenizer(_existingText, "-");
			int tokens = tnzr.countTokens();

			if ((_position < 6 && Character.isDigit(c))) {
				buffer.append(c);
			} else if ((_position > 6 && tokens == 1) || (_position < 6 && Character.isLetter(c) && tokens == 1)) {

				buffer.append("-");
				buffer.append(c);
			}
			return buffer.toString();
		}

		public void keyTyped(KeyEvent e) {

		}

		public void keyPressed(KeyEvent e) {
			_existingText = ((JTextField) e.getComponent()).getText();
			_position = _existingText.length();
		}
	}

	/**
	 * Combo counterpart of TableMatrixKeyListener with the same rule for init; the map must hold a
	 * JComboBox at _column, whose selected item is read as a String.
	 */
	private abstract class TableMatrixComboBoxListener implements ActionListener {

		private int _column;

		private Map comboBoxMap;

		private TableMatrixComboBoxListener(int column) {
			_column = column;
			comboBoxMap = new HashMap();
			init();
		}

		protected abstract void init();

		protected abstract JTable getTable();

		/**
		 * Copies the selected item of the combo at _column into the selected row, if a row is
		 * selected, then unticks the certified box.
		 */
		public void actionPerformed(ActionEvent e) {
			String text = (String) ((JComboBox) comboBoxMap.get(_column)).getSelectedItem();
			int row = getTable().getSelectedRow();

			if (row != -1) {
				(getTable().getModel()).setValueAt(text, row, _column);
			}

			form.getElectronicallyCertifiedCheckBox().setSelected(false);

		}

		protected Map getComboBoxMap() {
			return comboBoxMap;
		}

	}

	/**
	 * Keys 0 and 1 are the producer state and country combos and 2 and 3 the applicant ones, so
	 * _field + 2 is the applicant source for producer target _field. Example: _field 1 reads the
	 * applicant country and selects the same item in the producer country combo.
	 */
	private class ApplicantProducerComboBoxListener implements ActionListener {

		private int _field;

		private Map comboBoxMap;

		private ApplicantProducerComboBoxListener(int field) {
			_field = field;
			comboBoxMap = new HashMap();
			init();
		}

		protected void init() {

			comboBoxMap.put(0, form.getProducerStateComboBox());
			comboBoxMap.put(1, form.getProducerCountryComboBox());
			comboBoxMap.put(2, form.getApplicantStateComboBox());
			comboBoxMap.put(3, form.getApplicantCountryComboBox());
		}

		public void actionPerformed(ActionEvent e) {

			// Copies by item, not index, and only while the producer box is ticked; the certified
			// box is unticked only when a copy happens.
			if (form.getProducerSameAsApplicantCheckBox().isSelected()) {
				String text = (String) ((JComboBox) comboBoxMap.get(_field + 2)).getSelectedItem();
				((JComboBox) comboBoxMap.get(_field)).setSelectedItem(text);
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		}

	}

	/**
	 * Same mapping for producer to supplier: keys 0 and 1 are the supplier state and country
	 * targets, 2 and 3 the producer sources.
	 */
	private class ProducerSupplierComboBoxListener implements ActionListener {

		private int _field;

		private Map comboBoxMap;

		private ProducerSupplierComboBoxListener(int field) {
			_field = field;
			comboBoxMap = new HashMap();
			init();
		}

		protected void init() {
			comboBoxMap.put(0, form.getSupplierStateComboBox());
			comboBoxMap.put(1, form.getSupplierCountryComboBox());
			comboBoxMap.put(2, form.getProducerStateComboBox());
			comboBoxMap.put(3, form.getProducerCountryComboBox());
		}

		public void actionPerformed(ActionEvent e) {

			boolean supplierProducerSame = form.getSupplierSameAsProducerCheckBox().isSelected();
			boolean producerApplicantSame = form.getProducerSameAsApplicantCheckBox().isSelected();

			// As in ProducerSupplierKeyListener, only the supplier box decides whether the copy
			// happens.
			if ((supplierProducerSame && !producerApplicantSame) || (supplierProducerSame && producerApplicantSame)) {
				String text = (String) ((JComboBox) comboBoxMap.get(_field + 2)).getSelectedItem();
				((JComboBox) comboBoxMap.get(_field)).setSelectedItem(text);
				form.getElectronicallyCertifiedCheckBox().setSelected(false);
			}
		}
	}

	/**
	 * Checks the day picked in the calendar combos against the month's length, using fixed month
	 * lengths and a fixed set of year strings treated as leap years.
	 */
	private class DateSelectionListener implements ActionListener {

		Map monthMaxDays;

		Map leapYears;

		/**
		 * monthMaxDays keys are English month names that must match the month combo's items
		 * exactly; leapYears is used only as a set of year strings, its values never read.
		 */
		public DateSelectionListener() {
			monthMaxDays = new HashMap();
			leapYears = new HashMap();
			// Non-leap Years; 
			monthMaxDays.put("January", 31);
			monthMaxDays.put("February", 28);
			monthMaxDays.put("March", 31);
			monthMaxDays.put("April", 30);
			monthMaxDays.put("May", 31);
			monthMaxDays.put("June", 30);
			monthMaxDays.put("July", 31);
			monthMaxDays.put("August", 31);
			monthMaxDays.put("September", 30);
			monthMaxDays.put("October", 31);
			monthMaxDays.put("November", 30);
			monthMaxDays.put("December", 31);

			leapYears.put("2008", new Boolean(true));
			leapYears.put("2012", new Boolean(true));
			leapYears.put("2016", new Boolean(true));
			leapYears.put("2020", new Boolean(true));
			leapYears.put("2024", new Boolean(true));
			leapYears.put("2028", new Boolean(true));
		}

		public void actionPerformed(ActionEvent e) {
			EPAHelper helper = EPAHelper.getInstance();
			String day = (String) form.getCalendarDayComboBox().getSelectedItem();
			String month = (String) form.getCalendarMonthComboBox().getSelectedItem();
			String year = (String) form.getCalendarYearComboBox().getSelectedItem();
			// A non-numeric day, such as a placeholder item, or an empty month skips the check; on
			// failure the day resets to its first item.
			if (helper.isNumeric(day) && !helper.isNullOrEmpty(month)) {
				if (isGraterThanMaxDate(year, month, day)) {
					WarningDialog.getInstance(form, "Current month doesn't have that many days.").setVisible(true);
					form.getCalendarDayComboBox().setSelectedIndex(0);
				}

			}
		}

		/**
		 * Example: day "31" in "April" gives 31 > 30, so true. For "February" in a year string
		 * listed in leapYears only days above 29 fail; in any other year, "29" fails against 28.
		 */
		private boolean isGraterThanMaxDate(String year, String month, String day) {
			Integer dateInt = Integer.parseInt(day);
			Integer maxDate = (Integer) monthMaxDays.get(month);
			boolean isLeapYear = leapYears.containsKey(year);
			boolean isFeb = "February".equals(month);

			if (isLeapYear && isFeb) {
				return dateInt.intValue() > 29;
			} else if (dateInt.intValue() > maxDate.intValue()) {
				return true;
			}
			return false;
		}
	}

}
