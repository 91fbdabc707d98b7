/*
 * Model implementation named in the score fragment's MvpBinder; it has no members.
 */
package com.solmerex.hmcx.ui.service.driver.score;

public class DriverServiceScoreModelImpl implements DriverServiceScoreModel {
}
