/*
 * Empty model: declares nothing and only fills the contract's model role.
 */
package com.lordera.qichechaoren_business.workorder.model;

import com.lordera.qichechaoren_business.workorder.contract.CheckListContract;

public class CheckListModel implements CheckListContract.Model {
}
