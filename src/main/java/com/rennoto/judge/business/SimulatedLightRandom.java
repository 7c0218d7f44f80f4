/*
 * Runs one simulated-light exam step: it picks a combination of light items, speaks each item's
 * instruction, then judges the driver's lamp switches against that item until a per-item time
 * limit runs out. The caller calls Run once, then feeds every vehicle signal to RefreshSingal.
 * RefreshSingal first holds back the start until the configured preconditions are met: brake
 * pedal, seat belt, engine start, all lamps off, or a start delay. After that it passes each
 * signal to the current SimulatedLightCell, whose LightNeedUpdate walks the item's steps and sets
 * its error flag. A one-second timer counts time on the current item once its instruction audio
 * has ended, deducts if the item is still wrong, and advances. Deductions go through
 * AddMarkingProject and ReportEvent to the registered progress listeners, and Exit runs once the
 * last item is done.
 */
package com.rennoto.judge.business;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.zalvibex.tools.parameter.Parameter;
import com.rennoto.judge.common.AudioPathHelper;
import com.rennoto.judge.common.DataReader;
import com.rennoto.judge.common.JudgeDataCache;
import com.rennoto.judge.common.UnifiedTimers;
import com.rennoto.judge.control.InterAction;
import com.rennoto.judge.entity.ProgressReport;
import com.rennoto.judge.entity.StartProject;
import com.rennoto.judge.entity.resources.DeductItem;
import com.rennoto.judge.entity.resources.HttpDeduct;
import com.rennoto.judge.entity.resources.HttpLight;
import com.rennoto.judge.enums.OPERATION_STATUS;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.listener.IOnSecondListener;
import com.rennoto.judge.listener.IProgressReportListener;
import com.rennoto.player.OnPlayCompletedListener;
import com.rennoto.player.PlayerManager;
import com.rennoto.signal.SignalManager;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.enums.LIGHT_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 操作:模拟灯光
 */
public class SimulatedLightRandom implements ISingleOperation {

	/**
	 * 日志标志符
	 */
	private static final String TAG = SimulatedLightRandom.class.getSimpleName();
	/**
	 * 流程开始标志
	 */
	private String mStartFlag = "模拟灯光";

	/**
	 * 基础灯光标志（lightIndex 为此值时使用基础灯光）
	 */
	public static final int BASE_LIGHT = -99999;

	/**
	 * 等待超时
	 */
	private int WAITING_TIME = 5;

	/**
	 * 媒体文件播放是否结束
	 */
	private boolean _isMediaEnded = false;

	/**
	 * 当前灯光序号
	 */
	private int _currentLightCell = -1;

	/**
	 * 退出
	 */
	private boolean _exit = false;

	/**
	 * 是否正在运行
	 */
	private boolean _running = false;

	/**
	 * 标志是否注册完成
	 */
	private boolean RegComplete = false;

	/**
	 * 当前信号串
	 */
	private MixSignal _signal = null;

	/**
	 * 最近一次信号中远光未打开
	 */
	private boolean FirstNear = false;

	/**
	 * 灯光列表
	 */
	private List<SimulatedLightCell> _lstLight;

	/**
	 * 是否模拟随机灯光
	 */
	private boolean _isRandomLight = true;

	/**
	 * 选择的模拟灯光组合
	 */
	private int assemIndex = 0;

	/**
	 * 重新选择组合数
	 */
	private int countNum = 0;

	/**
	 * 操作类型
	 */
	public OPERATION_TYPE OperationType;

	/**
	 * 当前的进度报告事件
	 */
	private List<IProgressReportListener> _progressReportListener = new ArrayList<>();

	/**
	 * 在递给系统事件用的临时扣分项目集合，在再次进入该类时，会初始化为空
	 *
	 */
	private List<String> TemptMarkingList;

	/**
	 * 当前操作状态
	 */
	public OPERATION_STATUS OperationStatus;
	/**
	 * 灯光秒信号
	 */
	private UnifiedTimers UnifiedTimer = null;
	/**
	 * Set the first time a '1' step (all lamps off) adds one second to WAITING_TIME, so the extra
	 * second is granted once per item; StartLightCell clears it for each new item.
	 */
	private boolean _isAddLightTimer = false;
	/**
	 * Counts the StartSimulatedLightTest calls that pick a combination (the base-light path does
	 * not count); AddMarkingProject allows a retake only while this is exactly 1.
	 */
	private int _SimulatedLightTextNum = 0;
	/**
	 * True when project.lightIndex equals BASE_LIGHT. The list then holds the single BaseLightCode
	 * item, and the early-action check also covers the first item.
	 */
	private boolean isBaseLight = false;
	/**
	 * Gate for the engine precondition. Run sets it when it starts the test itself; otherwise
	 * checkStartEngine sets it once a valid engine start is seen.
	 */
	private boolean isCheckStartEngine = false;
	private boolean isCheckCloseEngine = false;
	/**
	 * Set once the engine-start wait has finished, so later signals skip the engine branch in
	 * RefreshSingal and can reach the all-lamps-off branch.
	 */
	private boolean isStartLightText = false;
	private boolean isPlayStartEngineSound = false;
	/**
	 * Uptime in milliseconds of the last repeated start-engine prompt. It starts at 0, so the
	 * first prompt in spacing mode always plays.
	 */
	private long playStartEngineSoundInitTime = 0;
	private boolean isCloseAllLight = false;
	private boolean isPlayCloseLightSound = false;
	/**
	 * Wall-clock time at which the engine was first seen started. RefreshSingal then waits
	 * StartEngineNextControlTime seconds from it before starting the lights.
	 */
	private long StartEngineInitTime = 0;
	/**
	 * Wall-clock time of the first signal in the start-delay wait; 0 means the wait has not begun.
	 */
	private long initLightRandomForStartDelayTime = 0;
	/**
	 * Latches once the seat belt is seen fastened, so the seat-belt gate in RefreshSingal is
	 * passed only once.
	 */
	private boolean haveWearSeatBelt = false;
	private boolean havebrakePedal = false;
	/**
	 * 上一次的信号
	 */
	private MixSignal _operSignal = null;
	/**
	 * 每秒累加当前灯光的计时，超时后判定并进入下一项
	 */
	private IOnSecondListener oneSecondListener = new IOnSecondListener() {
		// Runs once per second from UnifiedTimer. It counts only while the instruction audio has
		// ended and no deduction audio is playing, so a long prompt or deduction message does not
		// eat into the driver's time.
		@Override
		public void OneSecond() {

			try {
				if (_exit) {
					return;
				}
				if (isPauseExam()) {
					return;
				}
				// 语音播放完成的情况，进行时间相关的累加
				if (_isMediaEnded && !_isPlayDeductSound) {
					// The index is -1 before the first item and can pass the end after the last
					// one, so ticks in those states do nothing.
					if (_currentLightCell >= 0 && _currentLightCell < _lstLight.size()) {
						_lstLight.get(_currentLightCell).OverTime++;
						Log.i(TAG, "灯光计时" + _lstLight.get(_currentLightCell).OverTime);
						// Example: with WAITING_TIME 5, the fifth counted tick after the
						// instruction ended ends the item; a '1' step may have raised the limit to
						// 6.
						if (_lstLight.get(_currentLightCell).OverTime >= WAITING_TIME) {

							Log.i(TAG, "时间到" + _lstLight.get(_currentLightCell).OverTime);
							// 如果当前是处于不合格状态，进行扣分一次
							if (_lstLight.get(_currentLightCell)._isError && _lstLight.get(_currentLightCell)._isJudge
									&& !_lstLight.get(_currentLightCell)._isAddDeduct) {
								// 扣分
								_lstLight.get(_currentLightCell)._isAddDeduct = true;
								// 判断是否多组操作
								if (_lstLight.get(_currentLightCell).isMoreAction
										&& _lstLight.get(_currentLightCell).singleAction != null
										&& _lstLight.get(_currentLightCell).singleAction.length > 0) {
									// For a two-group item, if the latest signal does not fail the
									// first group, the deduction is skipped. _isAddDeduct is
									// already true and the method returns, so the next tick moves
									// on to the next item without a deduction.
									if (!CheckLightOperationError(_lstLight.get(_currentLightCell).singleAction[0],
											_signal)) {
										Log.w(TAG, "OneSecond: ---------------->检测到第一组灯光正确不需要扣分");
										return;
									}
								}

								// The item's own deduct code from the light configuration is
								// reported. _isAddDeduct keeps it to one deduction per item even
								// though the timer keeps ticking.
								AddMarkingProject(_lstLight.get(_currentLightCell).ListLightModel.Deduct);
							}

							// AddMarkingProject can start deduction audio, so both flags are
							// checked again. While that audio plays, the item stays current and
							// the next tick tries again.
							if (_isMediaEnded && !_isPlayDeductSound) {
								// 转下一条操作
								NextLightItem();
							}
						}
					}

				}
			} catch (IndexOutOfBoundsException ioe) {
				// An index error drops only this tick; the timer calls again next second.
				ioe.printStackTrace();
			}

		}
	};

	/**
	 * 流程信息
	 */
	private StartProject mStartProject;

	private String mAudioName;

	private boolean mBeginSound;

	private Parameter _Parameter;

	/**
	 * 灯光单元<br />
	 * 可能是多组动作，Action 以 & 分成两组，每组以 , 分割成各步操作
	 */
	public class SimulatedLightCell {

		/**
		 * 多组灯光操作的第一组
		 */
		public String[] singleAction;

		/**
		 * 灯光项目代码
		 */
		public String ListsAction;

		/**
		 * 灯光操作项单元最小间隔组合：
		 */
		public String[] ListActin;

		/**
		 * 灯光操作项：1:灯光全灭,2.小灯,3.近光灯,4.远光灯,5.左转向灯,6.右转向灯,7.雾灯,8无操作,9远近光
		 */
		public String srcLightAction;

		/**
		 * 操作请求的当前灯光类型
		 */
		List<LIGHT_TYPE> needLightList = new ArrayList<LIGHT_TYPE>();

		/**
		 * 当前灯光操作是远光还是近光
		 */
		public boolean IsFarOrNear = false;

		/**
		 * 当前灯光操作是否需要开启无操作检测
		 */
		public boolean IsNoOperation = false;

		/**
		 * 检测当前灯光的超时累加时间
		 */
		public int OverTime = 0;

		/**
		 * 灯光名称：请求的当前灯光
		 */
		public String Test_Name;

		/**
		 * 灯光代码
		 */
		public String Code;

		/**
		 * 对应灯光项信息
		 */
		public HttpLight.lightItem ListLightModel;

		/**
		 * 当前灯光是否在检测
		 */
		public boolean IsTesting;

		/**
		 * 操作是否错误
		 */
		private boolean _isError = false;
		/**
		 * 操作按钮列表索引
		 */
		private int _index = 0;

		/**
		 * 是否打开了不需要打开的灯光
		 */
		public boolean _openLightError = false;

		/**
		 * 是否进行操作判断
		 */
		private boolean _isJudge = true;

		/**
		 * 是否已经扣分
		 */
		private boolean _isAddDeduct = false;

		/**
		 * 是否已经检测第一次
		 */
		private boolean _isCheckFirst = false;

		/**
		 * 远近光交替是否已经完成
		 */
		public boolean _isAlternateFinish = false;

		/**
		 * 是否检测语音播报过程中的操作
		 */
		public boolean isAcceptSoundingOperation = false;

		private long _LightSureTime = 0;

		/**
		 * 多组灯光操作
		 */
		public boolean isMoreAction = false;

		/**
		 * 开始语音
		 */
		public boolean beginSound;// 单参数 true-播放开始 false-不播放开始

		/**
		 * 语音名字
		 */
		public String audioName;// 单参数 语音文件名字

		private ConcurrentHashMap<Integer, Long> itemLightRightTimes = new ConcurrentHashMap<>();// 各步操作正确的时间

		/**
		 * Parses the configured Action of the item code. Example: "24&23,24" gives singleAction
		 * ["24"] and steps ["23","24"] with isMoreAction true, while "2,3#2,4" gives steps
		 * ["2","3#2","4"]. Each step is a string of lamp digits, optionally with a "#seconds"
		 * suffix.
		 */
		public SimulatedLightCell(String lights) {
			this.ListsAction = lights;
			this.ListLightModel = GetInfo(lights);
			this.Test_Name = ListLightModel.Title;
			this.Code = ListLightModel.Code;

			if (ListLightModel.Action.contains("&")) {//多组灯光
				String[] actionGroups = ListLightModel.Action.split("&");
				if (actionGroups != null && actionGroups.length == 2) {
					singleAction = actionGroups[0].split(",");
					ListActin = actionGroups[1].split(",");
					isMoreAction = true;
					Log.w(TAG, "SimulatedLightCell: 多组灯光操作序列为->" + ListLightModel.Action);
				}
			} else {
				// Both branches split the same way; a "#" suffix stays inside its step and is
				// parsed later by LightNeedUpdate.
				if (ListLightModel.Action.contains("#")) {
					ListActin = ListLightModel.Action.split(",");
				} else {
					ListActin = ListLightModel.Action.split(",");
				}
			}

			this.srcLightAction = ListLightModel.Action;

			this.beginSound = ListLightModel.BeginSound;
			this.audioName = ListLightModel.AudioName;

			this._index = 0;
			this.IsFarOrNear = false;

			// Clears the outer class's list of newly opened lamps, so every new cell starts with
			// an empty list.
			_newOpenLight.clear();
		}

		/**
		 * Looks up the item code in the light-item map held by DataReader; the constructor reads
		 * Title, Code, Action and the sound settings from the result.
		 */
		public HttpLight.lightItem GetInfo(String lights) {
			// 注意传递的参数，取出对应配置表中的信息
			return DataReader.getInstall().getHttpLightItem().get(lights);

		}

		/**
		 * 需要判断灯光时候通知下面更新--信号更新一次判作一次
		 *
		 * @param signal
		 */
		public void LightNeedUpdate(MixSignal signal) {

			// 本次信号判断，作为下一次比较的基础
			FirstNear = signal.carSignal.highBeam ? false : true;

			// 更新运行的需要信号
			needLightList.clear();
			// These two flags and needLightList are rebuilt from scratch on every signal, so they
			// only ever describe the current step.
			IsNoOperation = false;
			IsFarOrNear = false;
			// 此刻灯光操作
			String tempAction = ListActin[_index];
			// 时间间隔配置
			int delaySeconds = 0;
			// 是是否有时间间隔配置
			boolean isHaveTimeSpacing = false;
			// A step such as "3#2" means lamp action "3" that must stay correct for 2 seconds
			// before the next step. If the seconds do not parse, the whole text stays the action
			// and no hold applies.
			if (tempAction.contains("#")) {
				String[] tempItem = tempAction.split("#");
				if (tempItem != null && tempItem.length == 2) {
					try {
						delaySeconds = Integer.valueOf(tempItem[1]);
						isHaveTimeSpacing = true;
						tempAction = tempItem[0];
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}
			/**
			 * #是指可以关闭转向灯
			 */
			boolean isCloseTurnLight = srcLightAction.contains("#") ? true : false;

			// Each character of the step is one lamp command; the switch below turns them into the
			// required lamp list.
			char[] tem = tempAction.toCharArray();
			// 远近光交替做完后，把当前已打开的示宽、近光、远光追加到序列
			if (_isAlternateFinish) {
				Log.i(TAG, "LightNeedUpdate: 远近光交替做完" + tempAction + "   OverTime" + OverTime);
				// Example: step "3" with width and high beam both on becomes "324", so lamps left
				// on from the finished high/low alternation are not counted as wrong.
				String longTemp = tempAction;
				if (signal.carSignal.widthLamps && tempAction.indexOf("2") == -1) {
					longTemp += "2";
				}
				if (signal.carSignal.lowBeam && longTemp.indexOf("3") == -1) {
					longTemp += "3";
				}
				if (signal.carSignal.highBeam && longTemp.indexOf("4") == -1) {
					longTemp += "4";
				}
				// With NeedCheckLastLight on, the lamps are not added near the end of the item (or
				// after the hold time when IsSureNextLight is on), so the final state must match
				// the step exactly.
				if (_Parameter.getValue("NeedCheckLastLight", 0) == 1) {
					// Example: WAITING_TIME 5 means from OverTime 4 onward the extended sequence
					// is dropped.
					if (OverTime >= WAITING_TIME - 1) {//远光关交替做完，最后需要停留在近光
						Log.w(TAG, "LightNeedUpdate: 远光关交替做完，最后需要停留在近光,不追加");
						longTemp = tempAction;
					} else {
						if (_Parameter.getValue("IsSureNextLight", 0) == 1) {
							long cTime = System.currentTimeMillis() - _LightSureTime;
							// _LightSureTime is 0 until the last step is first judged correct, so
							// this branch only applies after that moment. The default hold is
							// LightSureGoNextTime 2, that is 2000 ms.
							if (cTime >= _Parameter.getValue("LightSureGoNextTime", 2) * 1000 && _LightSureTime != 0) {
								Log.w(TAG, "LightNeedUpdate: 远光关交替做完，最后需要停留在近光,不追加");
								longTemp = tempAction;
							}
						}
					}
				}

				// The sequence is only swapped when something was actually added.
				if (longTemp.length() > tempAction.length()) {
					Log.d(TAG, "LightNeedUpdate: 远近光交替做完,追加最终序列" + longTemp);
					tem = longTemp.toCharArray();
				}
			}

			for (char temChar : tem) {
				switch (temChar) {
					case '1':
						needLightList.clear();
						// '1' means all lamps off, so the required list is emptied. The item also
						// gets one extra second, but only once, because _isAddLightTimer is reset
						// only per item.
						if (!_isAddLightTimer) {
							WAITING_TIME = WAITING_TIME + 1;
							_isAddLightTimer = true;
						}
						break;
					case '2':
						needLightList.add(LIGHT_TYPE.WIDTH);

						break;
					case '3':
						needLightList.add(LIGHT_TYPE.LOW);

						break;
					case '4':
						needLightList.add(LIGHT_TYPE.HIGH);
						// High beam may be on together with low beam, so low is accepted whenever
						// the signal shows it on.
						if (signal.carSignal.lowBeam) {
							needLightList.add(LIGHT_TYPE.LOW);
						}
						break;
					case '5':
						needLightList.add(LIGHT_TYPE.LEFT);
						break;
					case '6':
						needLightList.add(LIGHT_TYPE.RIGHT);
						break;
					case '7':
						needLightList.add(LIGHT_TYPE.FOG);
						break;
					// IsNoOperation is cleared at the start of each call, so it applies only to
					// the step that holds '8'.
					case '8':
						IsNoOperation = true;
						break;
					case '9':
						// 示宽灯加上远光或近光
						needLightList.add(LIGHT_TYPE.WIDTH);
						if (!signal.carSignal.highBeam) {
							needLightList.add(LIGHT_TYPE.LOW);
						} else {
							needLightList.add(LIGHT_TYPE.HIGH);
							if (signal.carSignal.lowBeam) {
								needLightList.add(LIGHT_TYPE.LOW);
							}
						}
						// IsFarOrNear is cleared at the start of each call too. It switches the
						// judgment below to the rule that width plus low or high must be on.
						IsFarOrNear = true;
						break;
				}

			}

			// 过滤开近光灯的相反操作
			if (isHaveTimeSpacing) {
				// For a held step, a width, low or high lamp that was on in both the previous and
				// the current signal is treated as required, so lamps kept from the earlier step
				// are not errors.
				if (signal.carSignal.widthLamps && _operSignal != null && _operSignal.carSignal.widthLamps) {
					if (!needLightList.contains(LIGHT_TYPE.WIDTH)) {
						needLightList.add(LIGHT_TYPE.WIDTH);
					}
				}
				if (signal.carSignal.lowBeam && _operSignal != null && _operSignal.carSignal.lowBeam) {
					if (!needLightList.contains(LIGHT_TYPE.LOW)) {
						needLightList.add(LIGHT_TYPE.LOW);
					}
				}
				if (signal.carSignal.highBeam && _operSignal != null && _operSignal.carSignal.highBeam) {
					if (!needLightList.contains(LIGHT_TYPE.HIGH)) {
						needLightList.add(LIGHT_TYPE.HIGH);
					}
				}

			} else {
				// 过滤转弯灯的相反操作
				if (isCloseTurnLight && _operSignal != null) {
					// When the item's action holds '#', a turn signal that stays on across two
					// signals is added to the required list instead of counting as an extra lamp.
					if (signal.carSignal.turnLeft && _operSignal.carSignal.turnLeft) {
						if (!needLightList.contains(LIGHT_TYPE.LEFT)) {
							needLightList.add(LIGHT_TYPE.LEFT);
							Log.d(TAG, "1当前灯光操作序列为:" + tempAction + "  左转向灯未关闭加入");
						}

					}
					if (signal.carSignal.turnRight && _operSignal.carSignal.turnRight) {
						if (!needLightList.contains(LIGHT_TYPE.RIGHT)) {
							needLightList.add(LIGHT_TYPE.RIGHT);
							Log.d(TAG, "2当前灯光操作序列为:" + tempAction + "  右转向灯未关闭加入");
						}
					}
				}
			}

			// 交替灯光的上一项是转向灯时，未关闭的转向灯不算错误
			// 当前不处于WAITING_TIME-1的时候才进行批量过滤转向灯
			if (_Parameter.getValue("LightAlternateFilterTurnLight", 1) == 1) {
				// Example: with WAITING_TIME 5 this applies while OverTime is 0 to 3; from 4 on,
				// leftover turn signals count against the step.
				if (OverTime < WAITING_TIME - 1) {
					// 当前灯光进入了交替状态
					if (ListActin.length >= 2 && _currentLightCell >= 1 && _currentLightCell < _lstLight.size()) {
						// The previous item's full action text. If it used a turn signal (5 or 6),
						// a turn signal still on from it is tolerated in this multi-step item.
						String tempLast = _lstLight.get(_currentLightCell - 1).srcLightAction;
						if (!TextUtils.isEmpty(tempLast)) {
							if (tempLast.contains("5") || tempLast.contains("6")) {
								Log.d(TAG, "交替的灯光上一个灯光序列为:" + tempLast);
								if (_operSignal != null) {
									if (signal.carSignal.turnLeft && _operSignal.carSignal.turnLeft) {
										if (!needLightList.contains(LIGHT_TYPE.LEFT)) {
											needLightList.add(LIGHT_TYPE.LEFT);
											Log.d(TAG, "当前灯光操作序列为:" + tempAction + "  左转向灯未关闭加入");
										}
									}
									if (signal.carSignal.turnRight && _operSignal.carSignal.turnRight) {
										if (!needLightList.contains(LIGHT_TYPE.RIGHT)) {
											needLightList.add(LIGHT_TYPE.RIGHT);
											Log.d(TAG, "当前灯光操作序列为:" + tempAction + "  右转向灯未关闭加入");
										}
									}
								}

							}
						}
					}
				}
			}
			/**
			 * 不需要检查的灯光
			 * 描述为 NoJudgeLight,xxx 时，xxx 中列出的已打开灯光不做评判
			 */
			if (!TextUtils.isEmpty(this.ListLightModel.Description)
					&& this.ListLightModel.Description.contains("NoJudgeLight")) {
				// Example: Description "NoJudgeLight,23" gives "23", so width and low are added to
				// the required list only if they are currently on, and being on is not judged.
				String[] aa = this.ListLightModel.Description.split(",");
				if (aa != null && aa.length > 1) {
					String challenges = aa[1];
					List<LIGHT_TYPE> tempLights = getNoJudgeLightAction(challenges, signal);
					if (tempLights != null && tempLights.size() > 0) {
						String deducts = "";
						for (LIGHT_TYPE item : tempLights) {
							if (!needLightList.contains(item)) {
								needLightList.add(item);
								deducts += "、" + item;
							}
						}
						Log.i(TAG, "LightNeedUpdate: 本次加入不需要评判的灯光" + deducts);
					}
				}
			}

			try {
				// immediatelyJudge：第一次检测时要求只开示宽和近光
				if (!TextUtils.isEmpty(this.ListLightModel.Description)
						&& this.ListLightModel.Description.contains("immediatelyJudge")) {
					// On the first check of this item only, anything but exactly width and low on,
					// or a changed lamp outside them, deducts code 41611. _isCheckFirst is set
					// either way, so this runs once per item. Exceptions are swallowed so the
					// normal judgment below still runs.
					if (!_lstLight.get(_currentLightCell)._isCheckFirst) {
						List<LIGHT_TYPE> tempLights = new ArrayList<>();
						tempLights.add(LIGHT_TYPE.WIDTH);
						tempLights.add(LIGHT_TYPE.LOW);
						// signal.carSignal.openedLightList 当前已打开的灯光
						// signal.carSignal.changeOpenLightList 信号串变化的灯光
						if ((!CheckOtherLight(tempLights, signal.carSignal.changeOpenLightList) ||
								// 当前已打开的灯光中是否有不需要的灯光
								CheckOtherLightIsOpen(tempLights, signal.carSignal.openedLightList))
								// 判断当前已打开的灯光是否有需要操作的灯光
								|| !CheckNeedLightIsOpen(tempLights, signal.carSignal.openedLightList)) {
							// The deduct code is fixed here rather than taken from the item
							// configuration.
							AddMarkingProject("41611");
						}
						// 不管是否操作失败都只处理一次
						_lstLight.get(_currentLightCell)._isCheckFirst = true;
						Log.e(TAG, "宜宾特殊需求----------------------------------->");
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Applies only when SimulateLightErrorDeduct is 1 and the item is not the special
			// "A232" item, which has its own judgment below.
			if (_Parameter.getValue("SimulateLightErrorDeduct", 0) == 1 && !"A232".equals(ListLightModel.Description)) {
				// 检查是否有多余的灯光打开,只要检查补充差值，就是新打开的灯光
				List<LIGHT_TYPE> challenge = checkHaveNewOpenLight(_operSignal, signal);
				boolean flag = false; // 是否有多余新打开的灯光
				if (challenge != null && challenge.size() > 0 && !this.IsNoOperation) {
					// 新打开的灯光不在操作序列需要的灯光中则扣分
					for (LIGHT_TYPE item : challenge) {
						// An empty required list (for example a '1' or '8' step) never flags here,
						// and '8' steps are skipped by the check above as well.
						if (needLightList.size() > 0 && !needLightList.contains(item)) {
							flag = true;
							Log.e(TAG, "扣分 LightNeedUpdate: 检测新打开灯光不是操作序列里面的灯光" + item + "当前灯光序列" + tempAction);
							break;
						}
					}

				}
				// 远光灯打开后,回到近光灯问题
				if (_LightSureTime != 0
						&& _Parameter.getValue("HighBeamBackLowBeamDeduct", 1) == 1
						&& ListActin.length == 1
						&& tempAction.equals("24")) {
					// Applies to a single-step "24" item once it has been judged correct.
					// Switching high off while low and width stay on then counts as an error.
					Log.i(TAG, "LightNeedUpdate: 检测是否回到近光" + "    当前灯光序列" + tempAction + " 示宽" + signal.carSignal.widthLamps + "   近光"
							+ signal.carSignal.lowBeam + "  远光" + signal.carSignal.highBeam);
					// 远光灯关闭,近光灯打开,示宽灯打开
					if (!signal.carSignal.highBeam && signal.carSignal.lowBeam && signal.carSignal.widthLamps) {
						Log.e(TAG, "扣分 LightNeedUpdate: 远光灯关闭回到近光");
						flag = true;
					}

				}
				// A flagged item deducts once and stops being judged. Later signals no longer call
				// LightNeedUpdate, and the timer then ends the item without a second deduction
				// because _isAddDeduct is set.
				if (flag) {
					// 扣分
					if (!_lstLight.get(_currentLightCell)._isAddDeduct) {
						_lstLight.get(_currentLightCell)._isAddDeduct = true;
						AddMarkingProject(_lstLight.get(_currentLightCell).ListLightModel.Deduct);
					}
					// 打开了不需要打开的灯
					if (_currentLightCell >= 0 && _currentLightCell < _lstLight.size()) {
						this._openLightError = true;
						// 取消正常评判
						_lstLight.get(_currentLightCell)._isJudge = false;
					}

				}
			}
			// 灯光描述
			if ("A232".equals(this.ListLightModel.Description)) {
				/**
				 * 特殊需求 代码：A232
				 */
				Log.e(TAG, "" + this.ListLightModel.Description);
				// The "A232" rule is looser: it only needs the required lamps on and ignores extra
				// or changed lamps, and '8' always passes.
				if (IsFarOrNear) {// 远光,或者远近光灯同时点亮
					// 必须同时有近光或远光并且示宽灯必须在否则错误
					if ((signal.carSignal.widthLamps && (signal.carSignal.lowBeam || signal.carSignal.highBeam))
							&& CheckNeedLightIsOpen(needLightList, signal.carSignal.openedLightList) || this.IsNoOperation) {
						this._isError = false;
					} else {
						this._isError = true;
					}
				} else {
					if (CheckNeedLightIsOpen(needLightList, signal.carSignal.openedLightList) || this.IsNoOperation) {
						this._isError = false;
						needLightList.clear();
					} else {
						this._isError = true;
						needLightList.clear();
					}
				}
			} else {
				// The normal rule: every changed lamp must be required, no extra lamp may be on,
				// and every required lamp must be on; a '9' step must also have width plus low or
				// high on.
				if (IsFarOrNear) {// 远光,或者远近光灯同时点亮
					// 必须同时有近光或远光并且示宽灯必须在否则错误
					if ((signal.carSignal.widthLamps && (signal.carSignal.lowBeam || signal.carSignal.highBeam))
							// 变化的灯光必须都是指令需要的灯光
							&& CheckOtherLight(needLightList, signal.carSignal.changeOpenLightList)
							// 已打开的灯光中不能有多余的灯光
							&& !CheckOtherLightIsOpen(needLightList, signal.carSignal.openedLightList)
							// 指令需要的灯光必须都已打开
							&& CheckNeedLightIsOpen(needLightList, signal.carSignal.openedLightList) || this.IsNoOperation) {
						this._isError = false;
					} else {
						this._isError = true;
					}
				} else {
					// Example: step "3" with low on and nothing else changed passes; turning on
					// the fog lamp as well fails, because FOG is not in the required list.
					if ((CheckOtherLight(needLightList, signal.carSignal.changeOpenLightList)
							// 已打开的灯光中不能有多余的灯光
							&& !CheckOtherLightIsOpen(needLightList, signal.carSignal.openedLightList)
							// 指令需要的灯光必须都已打开
							&& CheckNeedLightIsOpen(needLightList, signal.carSignal.openedLightList)) || this.IsNoOperation) {
						this._isError = false;
						needLightList.clear();
					} else {
						this._isError = true;
						needLightList.clear();
					}
				}
			}

			/**
			 * 操作正确时推进到下一步；配置了时间间隔（如 2#2）的步骤需要保持规定时间后才推进
			 */
			if (!this._isError) {
				// Only a correct step moves _index forward; a wrong signal keeps the same step for
				// the next signal, so the steps must be done in order.
				if (_index < ListActin.length - 1) {// 不是全部最后一项
					if (isHaveTimeSpacing) {// 有配置点操作等待超时
						Long currentItemTime = itemLightRightTimes.get(_index);
						if (currentItemTime == null) {//初始化时间
							// The first time this step is seen correct is stored per step index,
							// so the hold is measured from that moment even if later signals are
							// wrong.
							currentItemTime = SystemClock.uptimeMillis();
							itemLightRightTimes.put(_index, currentItemTime);
						}
						// Example: "2#2" first correct at uptime 10000 ms stays marked wrong until
						// 12000 ms, then the next signal advances _index.
						if ((SystemClock.uptimeMillis() - currentItemTime) < delaySeconds * 1000) {// 点操作操作等待中
							this._isError = true;
							Log.w(TAG, "LightNeedUpdate: 下一灯光操作间隔时间:" + delaySeconds + "  当前等待时间:"
									+ (SystemClock.uptimeMillis() - currentItemTime) / 1000 + " 当前项目剩余时间:" + (WAITING_TIME - this.OverTime));
							return;
						} else {
							Log.d(TAG, "LightNeedUpdate: 等待时间到进入下一项=============================>" + _index + "==>"
									+ (_index + 1));
						}
					}
					// 不是全部最后一项
					this._index++;
				} else {//最后一项正确
					// Only a sequence of three or more steps counts as the finished alternation
					// that lets LightNeedUpdate append lamps still on.
					if (ListActin.length >= 3) {
						_isAlternateFinish = true;
					}
					// Records the first moment the last step was correct; later signals measure
					// the hold from it, and it is never reset for this cell.
					if (_LightSureTime == 0) {
						_LightSureTime = System.currentTimeMillis();
						Log.w(TAG, "LightNeedUpdate: 灯光操作正确初始化时间" + _LightSureTime);
					}
					// With IsSureNextLight the item can end early: on the last item immediately if
					// LastLightOperationSureGoNext is 1, otherwise after LightSureGoNextTime
					// seconds.
					if (_Parameter.getValue("IsSureNextLight", 0) == 1) {
						// 当前已经是最后一个模拟灯光操作
						if (_currentLightCell >= _lstLight.size() - 1
								&& _Parameter.getValue("LastLightOperationSureGoNext", 0) == 1) {
							Log.i(TAG, "LightNeedUpdate: 最后一句灯光操作正确直接进入下一流程------------------->" + "_lstLight.size()" + _lstLight.size()
									+ "  _currentLightCell" + _currentLightCell);
							NextLightItem();
						} else {
							// 操作正确保持规定时间后进入下一项
							if (((System.currentTimeMillis() - _LightSureTime) >= _Parameter.getValue("LightSureGoNextTime", 2) * 1000)) {
								Log.i(TAG, "LightNeedUpdate: 2正确进入下一项时间" + (System.currentTimeMillis() - _LightSureTime));
								NextLightItem();
							}
						}

					} else {
						// 当前已经是最后一个模拟灯光操作
						if (_currentLightCell >= _lstLight.size() - 1
								&& _Parameter.getValue("LastLightOperationSureGoNext", 0) == 1) {
							Log.i(TAG, "LightNeedUpdate: 最后一句灯光操作正确直接进入下一流程------------------->" + "_lstLight.size()" + _lstLight.size()
									+ "  _currentLightCell" + _currentLightCell);
							NextLightItem();
						}
					}

					// 如果是单操作，检测正确到时候就不需要检测
					if (ListActin.length == 1) {
						// With LightSureNotCheck, a correct single-step item turns on the
						// alternation-finished mode, so lamps still on are appended to the
						// sequence from then on.
						if (_Parameter.getValue("LightSureNotCheck", 0) == 1) {
							_isAlternateFinish = true;
							Log.w(TAG, "LightNeedUpdate: 检测到灯光操作正确了就不再检测了---------------->");
						}

					}
				}
			}

		}

	}

	/**
	 * Returns the lamps present in the new signal's opened list but missing from the old one. It
	 * returns an empty list, never null, when either signal is null.
	 */
	private List<LIGHT_TYPE> checkHaveNewOpenLight(MixSignal oldSignal, MixSignal newSignal) {
		List<LIGHT_TYPE> lightsOpen = new ArrayList<LIGHT_TYPE>();
		if (oldSignal != null && newSignal != null) {
			// 取出当前，对比打开的灯光不存在于上一条操作信号中的灯光，便是新打开的
			for (LIGHT_TYPE newOpenItem : newSignal.carSignal.openedLightList) {
				if (!oldSignal.carSignal.openedLightList.contains(newOpenItem)) {
					lightsOpen.add(newOpenItem);
					Log.i(TAG, "新打开灯光" + newOpenItem);
				}
			}
		}

		return lightsOpen;
	}

	/**
	 * 获取不需要判断的灯光
	 *
	 * @param condition 指令文本,对应数字
	 * @param newsignal 当前信号串
	 * @return
	 */
	private List<LIGHT_TYPE> getNoJudgeLightAction(String condition, MixSignal newsignal) {

		// Maps digits 2 to 7 to lamps, keeping a lamp only if the current signal shows it on;
		// other characters are ignored. Example: "24" with only width on gives [WIDTH].
		List<LIGHT_TYPE> noJudgeLights = new ArrayList<LIGHT_TYPE>();
		try {
			if (!TextUtils.isEmpty(condition)) {
				char[] datas = condition.toCharArray();
				for (int i = 0; i < datas.length; i++) {
					switch (datas[i]) {
						case '2':
							if (newsignal.carSignal.widthLamps) {
								noJudgeLights.add(LIGHT_TYPE.WIDTH);
							}

							break;
						case '3':
							if (newsignal.carSignal.lowBeam) {
								noJudgeLights.add(LIGHT_TYPE.LOW);
							}

							break;
						case '4':
							if (newsignal.carSignal.highBeam) {
								noJudgeLights.add(LIGHT_TYPE.HIGH);
							}
							break;
						case '5':
							if (newsignal.carSignal.turnLeft) {
								noJudgeLights.add(LIGHT_TYPE.LEFT);
							}
							break;
						case '6':
							if (newsignal.carSignal.turnRight) {
								noJudgeLights.add(LIGHT_TYPE.RIGHT);
							}
							break;
						case '7':
							if (newsignal.carSignal.fogLamps) {
								noJudgeLights.add(LIGHT_TYPE.FOG);
							}
							break;
					}
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return noJudgeLights;
	}

	/**
	 * 构造.
	 *
	 * @param project 流程信息
	 */
	public SimulatedLightRandom(StartProject project) {

		// The parameter set is chosen by the project's configs and type, and every later getValue
		// lookup reads from it.
		this.mStartProject = project;
		this._Parameter = DataReader.getInstall().getParameter(project.configs, project.Project);
		this._lstLight = new ArrayList<SimulatedLightCell>();
		// Only lightIndex -1 means random. Any other value is used as a fixed combination index,
		// and BASE_LIGHT switches to the base-light path instead.
		_isRandomLight = (project.lightIndex == -1) ? true : false;
		assemIndex = project.lightIndex;
		this.OperationType = project.Project;

		UnifiedTimer = new UnifiedTimers();
		// The timer calls oneSecondListener once per second from now until Exit or Dispose removes
		// it.
		UnifiedTimer.addOnSecondEvent(this.oneSecondListener);

		// Default per-item time limit in seconds; StartLightCell resets it for each item.
		WAITING_TIME = _Parameter.getValue("SimulatedLightTimer", 5);
		_isAddLightTimer = false;

		mStartFlag = project.StartFlag;

		isBaseLight = BASE_LIGHT == project.lightIndex ? true : false;
	}

	/**
	 * A paused exam stops signal handling, timer counting and item changes alike.
	 */
	private boolean isPauseExam() {
		return InterAction.getInstall().isPauseExam();
	}

	@Override
	public void Run() throws Exception {
		// Deductions already recorded are kept across Run calls only for a comprehensive
		// evaluation that already has a list.
		if (this.OperationType != OPERATION_TYPE.COMPREHENSIVE_EVALUATION || this.TemptMarkingList == null) {
			this.TemptMarkingList = new ArrayList<String>();
		}

		this.OperationStatus = OPERATION_STATUS.SINGLE_OPERATION_START;
		// The start report is sent on every Run call, before the _running guard below.
		if (_progressReportListener != null && _progressReportListener.size() > 0) {
			for (IProgressReportListener delegate : _progressReportListener) {
				ProgressReport report = new ProgressReport();
				report.setOperationType(this.OperationType);
				report.setOperationStatus(this.OperationStatus);
				report.setMarkingProjects(null);
				report.setStartFlag(this.mStartFlag);
				delegate.ProgressReporEvent(report);
			}
		}
		this.OperationStatus = OPERATION_STATUS.OPERATION_DOING;
		// A second Run while the test is running only re-sends the start report.
		if (_running) {
			return;
		}
		// Starts before the first item; NextLightItem increments to 0.
		_currentLightCell = -1;
		countNum = 0;

		// With any precondition configured, a random test is not started here; RefreshSingal
		// starts it once the conditions are met.
		if (_Parameter.getValue("SimulatedLightRandomForWearSeatBelt", 0) == 1//先插安全带
				|| _Parameter.getValue("SimulatedLightRandomForStartEngine", 0) == 1//先启动发动机
				|| _Parameter.getValue("RandomLightForStartEngine", 0) == 1
				|| _Parameter.getValue("SimulatedLightRandomForCloseAllLight", 0) == 1//先关闭所有灯光再做
				|| _Parameter.getValue("SimulatedLightRandomForBrakePedal", 0) == 1//必须先踩刹车 才做
				|| _Parameter.getValue("SimulatedLightRandomForStartDelayTime", 0) == 1) {
			// A fixed combination or base light starts at once even when preconditions are
			// configured.
			if (!_isRandomLight) {
				StartSimulatedLightTest();//不是随机的直接开始,比如指定灯光
				_running = true;
				isCheckStartEngine = true;
			}
		} else {
			StartSimulatedLightTest();
			_running = true;
			isCheckStartEngine = true;
		}

	}

	/**
	 * 设置已熄火
	 *
	 * @param isCheckCloseEngine
	 */
	public void setCheckCloseEngine(boolean isCheckCloseEngine) {
		// Lets the caller mark that the engine has been seen off, which checkStartEngine requires
		// before a start counts.
		this.isCheckCloseEngine = isCheckCloseEngine;
	}

	/**
	 * 检查发动机是否已经启动
	 *
	 * @param signal
	 */
	private void checkStartEngine(MixSignal signal) {
		// Runs until an engine start is accepted. While the engine is off it prompts the driver by
		// TTS or audio, depending on JudgePlayType.
		if (!isCheckStartEngine && signal != null) {// 检查是否启动发动机
			// 检查是否熄火
			if (SignalManager.isCloseEngine(_Parameter, signal)) {
				isCheckCloseEngine = true;
				// 语音播放未播放
				if (!isPlayStartEngineSound) {
					boolean isSpacing_Play_StartEngine_Sound = _Parameter
							.getValue("SpacingPalyStartEngineSound", 0) == 1 ? true
							: false;
					if (isSpacing_Play_StartEngine_Sound) {
						// Example: SpacingPalyStartEngineSoundTime 3 repeats the prompt every 3
						// seconds while the engine stays off; 0 repeats it on every signal.
						int sleepTime = _Parameter.getValue("SpacingPalyStartEngineSoundTime", 0);// 播放间隔秒数
						long elapsed = SystemClock.uptimeMillis()
								- playStartEngineSoundInitTime;
						// 间隔播放
						if (elapsed >= sleepTime * 1000) {
							playStartEngineSoundInitTime = SystemClock
									.uptimeMillis();
							if (_Parameter.getValue("JudgePlayType", 0) == 0) {// TTS
								PlayerManager
										.playTTS(
												_Parameter
														.getValue("StartEngineSound",
																""),
												2,
												0);
							} else {
								PlayerManager
										.playMedia(_Parameter
												.getValue(
														"AudioStartEngineSound",
														""));
							}
						}
					} else {
						// 只播放一次
						if (!isPlayStartEngineSound) {
							// In the non-spacing mode the flag stops further prompts after the
							// first one.
							isPlayStartEngineSound = true;
							if (_Parameter.getValue("JudgePlayType", 0) == 0) {
								PlayerManager
										.playTTS(_Parameter.getValue(
												"StartEngineSound", ""), 2, 0);
							} else {
								PlayerManager
										.playMedia(_Parameter
												.getValue(
														"AudioStartEngineSound",
														""));
							}
						}
					}

				}

			} else if (SignalManager.isStartEngine(_Parameter, signal)) {
				// RandomLightForStartEngine accepts any running engine; otherwise the engine must
				// have been seen off first.
				if (_Parameter.getValue("RandomLightForStartEngine", 0) == 1) {
					isCheckStartEngine = true;
				} else {
					if (isCheckCloseEngine) {// 必须是在熄火的情况下启动才算有效
						isCheckStartEngine = true;
					}
				}
			}

		}
	}

	/**
	 * 工况灯光车上信号变化更新--灯光检测
	 */
	@Override
	public void RefreshSingal(MixSignal signal) {

		if (isPauseExam()) {
			return;
		}
		// Waits for the brake pedal on random tests; every other check below is skipped until
		// then.
		if (!havebrakePedal && _isRandomLight
				&& _Parameter.getValue("SimulatedLightRandomForBrakePedal", 0) == 1) {
			if (!signal.carSignal.brakePedal) {
				Log.d(TAG, "RefreshSingal: 未踩脚刹，等待踩脚刹---------------》");
				return;
			} else {
				Log.d(TAG, "RefreshSingal: 踩脚刹开始");
				havebrakePedal = true;
				// Starts right away only if braking is the sole precondition; otherwise the later
				// gates in this method start the test.
				if (_Parameter.getValue("SimulatedLightRandomForStartEngine", 0) == 1
						|| _Parameter.getValue("RandomLightForStartEngine", 0) == 1
						|| _Parameter.getValue("SimulatedLightRandomForCloseAllLight", 0) == 1//先关闭所有灯光再做
						|| _Parameter.getValue("SimulatedLightRandomForWearSeatBelt", 0) == 1//先插安全带
						|| _Parameter.getValue("SimulatedLightRandomForStartDelayTime", 0) == 1) {
					//还有其他前置条件,不能直接开始
				} else {
					StartSimulatedLightTest();
					_running = true;
					Log.i(TAG, "RefreshSingal: 开始模拟灯光");
				}
			}
		}

		// The seat-belt gate works like the brake gate and runs after it on the same signal.
		if (!haveWearSeatBelt && _isRandomLight
				&& _Parameter.getValue("SimulatedLightRandomForWearSeatBelt", 0) == 1) {
			if (signal.carSignal.notWearSeatBelt) {//未插
				Log.d(TAG, "RefreshSingal: 灯光模拟未插上安全，等待插安全带---------------》");
				return;
			} else {
				Log.d(TAG, "RefreshSingal: 安全带插上");
				haveWearSeatBelt = true;
				if (_Parameter.getValue("SimulatedLightRandomForStartEngine", 0) == 1
						|| _Parameter.getValue("RandomLightForStartEngine", 0) == 1
						|| _Parameter.getValue("SimulatedLightRandomForCloseAllLight", 0) == 1//先关闭所有灯光再做
						|| _Parameter.getValue("SimulatedLightRandomForStartDelayTime", 0) == 1) {
					//还有其他前置条件,不能直接开始
				} else {
					StartSimulatedLightTest();
					_running = true;
					Log.i(TAG, "RefreshSingal: 开始模拟灯光");
				}
			}
		}

		// After the engine start is accepted, it waits StartEngineNextControlTime seconds (default
		// 3) before starting. If all lamps must also be off, it only sets isStartLightText, and a
		// later signal reaches the lamp-off branch.
		if (!isStartLightText
				&& (_Parameter.getValue("SimulatedLightRandomForStartEngine",
				0) == 1 || _Parameter.getValue(
				"RandomLightForStartEngine", 0) == 1)
				&& _isRandomLight) {
			// 检查是否启动发动机
			checkStartEngine(signal);
			if (!isCheckStartEngine) {
				Log.d(TAG, "RefreshSingal: 没有启动发动机return ---------------》");
				return;
			} else {
				if (StartEngineInitTime == 0) {// 第一次
					StartEngineInitTime = System.currentTimeMillis();
				}

				if (System.currentTimeMillis() - StartEngineInitTime < _Parameter
						.getValue("StartEngineNextControlTime", 3) * 1000) {
					Log.d(TAG,
							"RefreshSingal: 启动发动机，当前等待时间 ---------------》"
									+ (System.currentTimeMillis() - StartEngineInitTime));
					return;
				} else {
					Log.w(TAG,
							"RefreshSingal: 启动发动机已经启动进入下一流程 ---------------》");
					if (_Parameter
							.getValue(
									"SimulatedLightRandomForCloseAllLight",
									0) == 0) {
						StartSimulatedLightTest();
						_running = true;
					}
					isStartLightText = true;
					return;
				}
			}
		} else if (!isCloseAllLight
				&& _Parameter.getValue("SimulatedLightRandomForCloseAllLight",
				0) == 1
				&& _isRandomLight) {// 关闭所有灯光在进行灯光模拟
			// Keeps returning while any lamp is on and asks once for all lamps to be switched off;
			// the first signal with no lamp on starts the test.
			if (signal != null && signal.carSignal.openedLightList != null
					&& signal.carSignal.openedLightList.size() > 0) {
				// 并且语音播放需要关闭灯光只进行一次
				if (!isPlayCloseLightSound) {
					isPlayCloseLightSound = true;
					if (_Parameter.getValue("JudgePlayType", 0) == 0) {
						PlayerManager
								.playTTS(
										_Parameter
												.getValue(
														"SimulatedLightRandomForCloseAllLightSound",
														"请关闭所有灯光"),
										2, 0);
					} else {
						PlayerManager
								.playMedia(_Parameter
										.getValue(
												"SimulatedLightRandomForCloseAllLightAudioSound",
												""));
					}

				}
				Log.i(TAG, "RefreshSingal: 需要关闭灯光，等待中");
				return;
			} else {
				Log.w(TAG,
						"RefreshSingal: 已经关闭了灯光启动进入下一流程 ---------------》");
				StartSimulatedLightTest();
				_running = true;
				isCloseAllLight = true;
				return;
			}
		}
		// Reached only when neither gate returned, so the lamp-off branch is skipped from now on.
		isCloseAllLight = true;
		// 随机延时配置
		if (!_running && _isRandomLight
				&& _Parameter.getValue("SimulatedLightRandomForStartDelayTime", 0) == 1
				&& _Parameter.getValue("SimulatedLightRandomForCloseAllLight", 0) == 0
				&& _Parameter.getValue("SimulatedLightRandomForStartEngine", 0) == 0
				&& _Parameter.getValue("RandomLightForStartEngine", 0) == 0) {
			// Example: SimulatedLightRandomStartDelayTime 0.5 starts the test on the first signal
			// at least 500 ms after the first one seen here.
			if (initLightRandomForStartDelayTime == 0) {// 第一次
				initLightRandomForStartDelayTime = System.currentTimeMillis();
			}

			if (System.currentTimeMillis() - initLightRandomForStartDelayTime < _Parameter
					.getValue("SimulatedLightRandomStartDelayTime", 0.5) * 1000) {
				return;
			} else {
				StartSimulatedLightTest();
				_running = true;
			}
		}

		// After Exit, or during a retake prompt, signals are still checked by the gates above but
		// no longer judged.
		if (this._exit) {
			return;
		}
		// The latest signal is kept for the timer's two-group check and for checkNextLight.
		_signal = signal;
		// 语音播报中：除接受播报中操作的指令外，只检测抢做灯光
		if (!this._isMediaEnded) {
			// While the instruction plays, the item is not judged unless it accepts sounding
			// operations and is still being judged; only the early-action check below may deduct.
			if (_currentLightCell < 0 || _currentLightCell >= _lstLight.size()
					|| !this._lstLight.get(_currentLightCell)._isJudge
					|| !this._lstLight.get(_currentLightCell).isAcceptSoundingOperation) {
				if (_Parameter.getValue("IsCheckRobLight", 0) == 1) {
					boolean isNeedCheckRobLight = false;
					// A base-light test checks its single item. A combination test skips the first
					// and last item, where the index must be above 0 and below size-1.
					if (isBaseLight) {//基础灯光
						isNeedCheckRobLight = _currentLightCell >= 0
								&& _currentLightCell < this._lstLight.size()
								&& this._lstLight.get(_currentLightCell).IsTesting
								&& this._lstLight.get(_currentLightCell)._isJudge;

					} else {
						isNeedCheckRobLight = _currentLightCell > 0
								&& _currentLightCell < this._lstLight.size() - 1
								&& this._lstLight.get(_currentLightCell).IsTesting
								&& this._lstLight.get(_currentLightCell)._isJudge;
					}
					if (isNeedCheckRobLight) {
						try {
							// A combination test takes the NoPenalty list from the previous item,
							// so lamps that item allows may be switched on early.
							String Description =
									isBaseLight ? this._lstLight.get(_currentLightCell).ListLightModel.Description
											: this._lstLight.get(_currentLightCell - 1).ListLightModel.Description;// 检测灯光忽略条件
							List<LIGHT_TYPE> NoPenaltyLights = new ArrayList<>();
							// NoPenalty,23,24
							if (!TextUtils.isEmpty(Description) && Description.contains("NoPenalty")) {

								// Every comma part is scanned, including the "NoPenalty" text,
								// which holds no digits. Example: "NoPenalty,23,24" allows WIDTH,
								// LOW and HIGH.
								String[] lightA = Description.split(",");
								if (lightA != null && lightA.length >= 2) {
									for (String item : lightA) {
										if (item != null) {
											char[] datas = item.toCharArray();
											if (datas != null && datas.length > 0) {
												for (int i = 0; i < datas.length; i++) {

													switch (datas[i]) {
														case '2':
															NoPenaltyLights.add(LIGHT_TYPE.WIDTH);
															break;
														case '3':
															NoPenaltyLights.add(LIGHT_TYPE.LOW);
															break;
														case '4':
															NoPenaltyLights.add(LIGHT_TYPE.HIGH);
															break;
														case '5':
															NoPenaltyLights.add(LIGHT_TYPE.LEFT);
															break;
														case '6':
															NoPenaltyLights.add(LIGHT_TYPE.RIGHT);
															break;
														case '7':
															NoPenaltyLights.add(LIGHT_TYPE.FOG);
															break;
													}
												}
											}
										}
										Log.i(TAG, "允许新打开灯光" + item);
									}
								}
								// Deducts code 41619 and stops judging the item when a newly
								// switched-on lamp is not allowed; the timer then ends the item
								// without the item's own deduction.
								if (checkRobLight(_operSignal, signal, NoPenaltyLights)) {
									Log.e(TAG, "检测到抢做灯光扣分");
									AddMarkingProject("41619");
									this._lstLight.get(_currentLightCell)._isJudge = false;
								}

								Log.i(TAG, "上一个灯光操作要求" + Description + "当前语音指令不检测抢做");
							} else {
								Log.i(TAG, "正常检查抢做灯光------------------------------->");
								if (checkRobLight(_operSignal, signal)) {
									Log.e(TAG, "检测到抢做灯光扣分");
									AddMarkingProject("41619");
									this._lstLight.get(_currentLightCell)._isJudge = false;
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}
				// The previous signal is updated even while returning, so the next comparison sees
				// only changes after this signal.
				_operSignal = signal;
				return;
			}
		}

		// 常规检测操作
		if (this._currentLightCell >= 0 && this._currentLightCell < _lstLight.size()
				&& _lstLight.get(_currentLightCell)._isJudge) {
			// Once _isJudge is false (early action or extra lamp), the item is no longer judged
			// and simply waits for the timer.
			this._lstLight.get(_currentLightCell).LightNeedUpdate(signal);
		}
		if (!this._isMediaEnded && this._currentLightCell >= 0 && this._currentLightCell < _lstLight.size()
				&& this._lstLight.get(_currentLightCell).isAcceptSoundingOperation) {
			Log.i(TAG, "RefreshSingal: 检测播语音过程中的操作");
		}
		// Kept as the baseline for the new-lamp checks on the next signal.
		_operSignal = signal;
	}

	/**
	 * 检测抢做灯光
	 *
	 * @param oldSignal
	 * @param newSignal
	 * @return true 抢做
	 */
	private boolean checkRobLight(MixSignal oldSignal, MixSignal newSignal) {
		// Any lamp on now that was off in the previous signal counts as acting early. It returns
		// false when either signal is null.
		List<LIGHT_TYPE> lightsOpen = new ArrayList<LIGHT_TYPE>();
		boolean isCheckRobLight = false;
		if (oldSignal != null && newSignal != null) {
			// 取出当前，对比打开的灯光不存在于上一条操作信号中的灯光，便是新打开的
			for (LIGHT_TYPE newOpenItem : newSignal.carSignal.openedLightList) {
				if (!oldSignal.carSignal.openedLightList.contains(newOpenItem)) {
					lightsOpen.add(newOpenItem);
					Log.w(TAG, "新打开灯光" + newOpenItem);
				}
			}
			if (lightsOpen.size() > 0) {
				isCheckRobLight = true;
			}
		}
		return isCheckRobLight;
	}


	/**
	 * 检测抢做灯光，允许的灯光除外
	 *
	 * @param oldSignal
	 * @param newSignal
	 * @param NoPenaltyLights 允许新打开的灯光
	 * @return true 抢做
	 */
	private boolean checkRobLight(MixSignal oldSignal, MixSignal newSignal, List<LIGHT_TYPE> NoPenaltyLights) {
		// Returns true on the first new lamp not in the allowed list. An empty or null allowed
		// list returns false, so nothing is flagged.
		List<LIGHT_TYPE> lightsOpen = new ArrayList<LIGHT_TYPE>();
		boolean isCheckRobLight = false;
		if (oldSignal != null && newSignal != null && NoPenaltyLights != null && NoPenaltyLights.size() != 0) {
			// 取出当前，对比打开的灯光不存在于上一条操作信号中的灯光，便是新打开的
			for (LIGHT_TYPE newOpenItem : newSignal.carSignal.openedLightList) {
				if (!oldSignal.carSignal.openedLightList.contains(newOpenItem)) {
					lightsOpen.add(newOpenItem);
					if (!NoPenaltyLights.contains(newOpenItem)) {
						Log.w(TAG, "新打开不需要灯光" + newOpenItem);
						return true;
					}

				}
			}
		}
		return isCheckRobLight;
	}

	/**
	 * 开启模拟灯光
	 */
	private void StartSimulatedLightTest() {
		// Fills _lstLight and starts the first item. If GetAssem finds no combination, it has
		// already called Exit and nothing starts.
		String tempAssem = null;

		if (!isBaseLight) {
			this._SimulatedLightTextNum++;
			tempAssem = GetAssem();
			if (tempAssem == null) {
				return;
			}
			// A combination value is a comma list of item codes, for example three codes giving
			// three cells in that order.
			String[] assems = tempAssem.split(",");

			for (int i = 0; i < assems.length; i++) {
				String item = assems[i].trim().toString();
				// 获取组合
				this._lstLight.add(new SimulatedLightCell(item));
			}
		} else {
			/*
			 * 基准灯光用配置值
			 */
			String baseLight = _Parameter.getValue("BaseLightCode", "");
			// Without a configured BaseLightCode the step ends at once through Exit.
			if (TextUtils.isEmpty(baseLight)) {
				this.Exit();
				return;
			}
			_lstLight.add(new SimulatedLightCell(baseLight));
		}
		NextLightItem();
	}

	/**
	 * 重新选择灯光组合，直到第三项是否含远光满足要求
	 *
	 * @param isManHigh true 需要第三项不含远光(4)的组合，false 需要第三项含远光的组合
	 * @return
	 */
	private String GetAssemFirstChange(boolean isManHigh) {
		// Each call draws a new combination until its third item does or does not contain '4', as
		// asked. countNum, reset in Run, stops the recursion once it passes the number of
		// combinations and returns the last draw.
		countNum++;
		String str = GetAssem();
		// Index 2 is read directly, so combinations used here must hold at least three item codes.
		String[] assem = str.split(",");
		// 提取第三项
		HttpLight.lightItem litem = DataReader.getInstall().getHttpLightItem().get(assem[2].trim());

		if (isManHigh) {
			if (!litem.Action.contains("4")) {
				return str;
			}
		} else if (litem.Action.contains("4")) {
			return str;
		}

		// 尝试次数超过组合数则直接返回
		List<HttpLight.lightAssem> tempLession = DataReader.getInstall().getHttpLightAssem();

		if (countNum > tempLession.size()) {
			return str;
		} else {
			return GetAssemFirstChange(isManHigh);
		}
	}

	private String GetAssem() {

		List<HttpLight.lightAssem> lessAssem = DataReader.getInstall().getHttpLightAssem();

		// With no configured combinations the step ends through Exit and null is returned to the
		// caller.
		if (lessAssem.size() <= 0) {
			this.Exit();
			return null;
		}
		// 随机模拟灯光
		if (this._isRandomLight) {

			try {
				// With one combination there is nothing to rotate, and the shared cache is not
				// touched.
				if (lessAssem.size() == 1) {
					Log.i(TAG, "只有一组直接返回第一组");
					return lessAssem.get(0).Value;
				} else if (lessAssem.size() > 1
						&& JudgeDataCache.havaSimulatedLight.size() >= lessAssem.size()) {
					// 缓存中已经包含全部灯光组合则清空重新
					JudgeDataCache.havaSimulatedLight.clear();
					// The cache of used indexes lives in JudgeDataCache and outlasts this
					// instance; once every combination has been used it is cleared, so the
					// rotation starts over.
					Log.i(TAG, "GetAssem: 全部练习玩清空缓存");
				}
				int randIndex = 0;// 最后取的索引
				// An empty cache allows any index; otherwise the draw is limited to indexes not
				// yet used.
				if (JudgeDataCache.havaSimulatedLight.size() == 0) {// 还没有添加第一项
					randIndex = new Random(System.currentTimeMillis()).nextInt(lessAssem.size());
					Log.i(TAG, "GetAssem首次模拟灯光,随机取组合" + randIndex);
				} else {// 不等于0表示已经有添加的
					//生成一组未做过得
					List<Integer> tempList = new ArrayList<Integer>();
					for (int i = 0; i < lessAssem.size(); i++) {
						if (!JudgeDataCache.havaSimulatedLight.contains(i)) {
							tempList.add(i);
						}
					}
					Log.i(TAG, "可取随机变量长度" + tempList.size());
					if (tempList.size() > 0) {
						// 如果还存在没有做的
						int index = new Random(System.currentTimeMillis()).nextInt(tempList.size());
						randIndex = tempList.get(index);
						Log.i(TAG, "GetAssem最终灯光新集合索引" + index + "实际灯光组合---->" + randIndex);
					} else {
						// Reached only if every index is cached, which the clearing above prevents
						// while the cache holds only valid indexes.
						Log.i(TAG, "GetAssem没有获取到直接返回第一组");
						return lessAssem.get(0).Value;
					}

				}
				Log.i(TAG, "GetAssem最终灯光组合---->" + randIndex);
				// The chosen index is cached, so the next random test prefers a different
				// combination.
				if (!JudgeDataCache.havaSimulatedLight.contains(randIndex)) {
					JudgeDataCache.havaSimulatedLight.add(randIndex);
				}
				return lessAssem.get(randIndex).Value;
			} catch (Exception e) {
				e.printStackTrace();
				return lessAssem.get(0).Value;
			}

		} else {// 指定模拟灯光
			try {
				// An index outside the list falls back to the first combination.
				return lessAssem.get(assemIndex).Value;
			} catch (Exception e) {
				return lessAssem.get(0).Value;
			}

		}

	}

	/**
	 * 结束灯光测试步骤，重置，进行下一步灯光测试
	 */
	private void NextLightItem() {
		// Ends the current item and starts the next one; past the last item it ends the step.
		// Pause and exit leave the index unchanged.
		if (this._exit) {
			return;
		}

		if (isPauseExam()) {
			return;
		}

		StringBuffer sb = new StringBuffer();
		for (SimulatedLightCell l : _lstLight) {
			sb.append(l.srcLightAction).append("/");
		}
		Log.i(TAG, "原灯光集合" + sb.toString());

		// The next item's instruction has not played yet, so the timer stops counting and signals
		// go to the early-action check until it ends.
		this._isMediaEnded = false;
		this._currentLightCell++;

		if (this._currentLightCell < this._lstLight.size()) {
			// 第三项根据当前远光状态决定是否更换灯光组合
			if (!isBaseLight && this._currentLightCell == 2 && _Parameter.getValue("LightFirstChange", 0) == 1
					&& _isRandomLight) {

				// On the third item of a random combination, with LightFirstChange on, FirstNear
				// (high beam off in the last judged signal) decides whether the combination is
				// replaced.
				boolean isHaveHigh = this._lstLight.get(_currentLightCell).srcLightAction.contains("4");
				// 远光未开而第三项不含远光，或远光已开而第三项含远光时重新选择组合
				if (FirstNear ? !isHaveHigh : isHaveHigh) {
					boolean isManHigh = FirstNear ? false : true;
					String tempAssem = GetAssemFirstChange(isManHigh);
					this._lstLight.clear();

					String[] assems = tempAssem.split(",");
					for (int i = 0; i < assems.length; i++) {
						String item = assems[i].trim().toString();
						// 获取组合
						this._lstLight.add(new SimulatedLightCell(item));
					}
				}
			}

			StartLightCell(this._currentLightCell);

		} else {
			// All items done; Exit stops the timer and reports the end.
			this.Exit();
		}
	}

	/**
	 * 检查指令要求的近光(23)或远光(24)当前是否已打开
	 *
	 * @param srcAction
	 * @return
	 */

	public boolean checkNextLight(String srcAction) {
		// Compares only the action texts "23" and "24" with the last stored signal; any other
		// action returns false. It needs a signal to have arrived, since _signal starts null.
		if ("23".equals(srcAction)) {
			if (_signal.carSignal.lowBeam) {
				return true;
			}
		} else if ("24".equals(srcAction)) {
			if (_signal.carSignal.highBeam) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 开始灯光测试步骤
	 */
	private void StartLightCell(int index) {
		// Sets the time limit, speaks the item's instruction and marks the item as being tested.
		if (this._exit) {
			return;
		}

		if (isPauseExam()) {
			return;
		}

		// 是否有特殊要求的超时
		// OperatingLightTimer,2
		this.WAITING_TIME = _Parameter.getValue("SimulatedLightTimer", 5);
		this._isMediaEnded = false;
		this._isAddLightTimer = false;

		if (_currentLightCell < _lstLight.size()) {

			// Example: Description "OperatingLightTimer,2" gives the item a 2-second limit. A
			// value that is not a number keeps the default that was just set.
			if (this._lstLight.get(_currentLightCell).ListLightModel.Description.contains("OperatingLightTimer")) {
				String[] tempTime = this._lstLight.get(_currentLightCell).ListLightModel.Description.split(",");
				if (tempTime != null && tempTime.length == 2 && tempTime[1] != null) {
					try {
						WAITING_TIME = Integer.valueOf(tempTime[1]);
						Log.i(TAG, "StartLightCell: 当前指令有时间要求  " + WAITING_TIME);
					} catch (Exception e) {
						Log.i(TAG, "StartLightCell: 当前指令有时间要求,取出时间异常" + WAITING_TIME + "  参数为"
								+ this._lstLight.get(_currentLightCell).ListLightModel.Description);
						e.printStackTrace();
					}

				} else {
					WAITING_TIME = _Parameter.getValue("SimulatedLightTimer", 5);
					Log.i(TAG, "StartLightCell: 当前指令有时间要求,但未取出使用默认" + WAITING_TIME + "  参数为"
							+ this._lstLight.get(_currentLightCell).ListLightModel.Description);
				}

			} else {
				WAITING_TIME = _Parameter.getValue("SimulatedLightTimer", 5);
				Log.i(TAG, "StartLightCell: 指令时间间隔无特殊要求，使用默认  " + WAITING_TIME);
			}

			mBeginSound = false;
			mAudioName = "";
			// 播报灯光指令
			if (_Parameter.getValue("JudgePlayType", 0) == 0) {
				SimulatedLightCell temLight = _lstLight.get(_currentLightCell);
				PlayMedia(temLight.Test_Name, temLight.beginSound, temLight.audioName);

			} else {
				SimulatedLightCell temLight = _lstLight.get(_currentLightCell);
				PlayMediaAudio(temLight.Code, temLight.beginSound, temLight.audioName);

			}
			// IsTesting lets RefreshSingal run the early-action check for this item.
			_lstLight.get(_currentLightCell).IsTesting = true;
			// 是否检测语音播报过程中的操作
			if (this._lstLight.get(_currentLightCell).ListLightModel.Description.contains("AcceptSoundingOperation")) {
				_lstLight.get(_currentLightCell).isAcceptSoundingOperation = true;
			} else {
				_lstLight.get(_currentLightCell).isAcceptSoundingOperation = false;
			}
		}

	}

	/**
	 * 检查变化的灯光是否都是需要的灯光
	 *
	 * @param NeedLights
	 * @param yesLights
	 * @return
	 */
	private static boolean CheckOtherLight(List<LIGHT_TYPE> NeedLights, List<LIGHT_TYPE> yesLights) {
		// True when every changed lamp is in NeedLights; an empty change list is true.
		for (LIGHT_TYPE item : yesLights) {
			if (!NeedLights.contains(item)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 检查已打开的灯光中是否有不需要的灯光
	 *
	 * @param NeedLights
	 * @param yesLights
	 * @return
	 */
	private static boolean CheckOtherLightIsOpen(List<LIGHT_TYPE> NeedLights, List<LIGHT_TYPE> yesLights) {
		// True as soon as any lamp that is on is not in NeedLights; no lamp on gives false.
		for (LIGHT_TYPE item : yesLights) {
			// 如果当前已经点亮的包含了不需要的 就返回true
			if (!NeedLights.contains(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 检查需要的灯光是否都已打开
	 *
	 * @param NeedLights
	 * @param yesLights
	 * @return
	 */
	private static boolean CheckNeedLightIsOpen(List<LIGHT_TYPE> NeedLights, List<LIGHT_TYPE> yesLights) {
		// True when every needed lamp is on; an empty need list is true, which is how a '1' step
		// passes with all lamps off.
		for (LIGHT_TYPE item : NeedLights) {
			// 如果信号串不包含指令需要的灯光就代表不对
			if (!yesLights.contains(item)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void Exit() {
		// Runs once: the _exit flag makes later calls return, and the end report is sent a single
		// time.
		try {
			if (this._exit) {
				return;
			}
			Log.w("SingleOperation", "灯光模拟Exit()");
			this._exit = true;
			_running = false;
			// Stops whatever is playing, so a pending completion callback no longer marks the
			// instruction as ended.
			PlayerManager.stop();

			// The timer is stopped and released, so no more one-second ticks reach this instance.
			if (UnifiedTimer != null) {
				Log.w(TAG, "停止灯光模拟计时候");
				UnifiedTimer.removeOnSecondEvent(oneSecondListener);
				UnifiedTimer.StopTimer();
				UnifiedTimer = null;
			}
			this.OperationStatus = OPERATION_STATUS.SINGLE_OPERATION_END;

			if (_progressReportListener != null && _progressReportListener.size() > 0) {
				for (IProgressReportListener delegate : _progressReportListener) {
					ProgressReport report = new ProgressReport();
					report.setOperationType(this.OperationType);
					report.setOperationStatus(this.OperationStatus);
					report.setStartFlag(this.mStartFlag);
					report.setMarkingProjects(null);
					delegate.ProgressReporEvent(report);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "Exit: " + e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * True once the instruction, and its cue sound if any, has finished.
	 */
	public boolean IsPlayEnd() {
		return this._isMediaEnded;
	}

	/**
	 * Returns the last instruction text or audio path, which completion callbacks compare against.
	 */
	public String GetPlayContent() {
		return this.playContent;
	}

	private String playContent;

	/**
	 * 以 TTS 播报灯光指令
	 *
	 * @param content
	 * 播报内容
	 */
	public int PlayMedia(String content, boolean beginSound, String audioName) {

		this._isMediaEnded = false;
		this._newOpenLight.clear();
		// The returned id is stored, so only this play's completion can end the instruction wait.
		int playId = PlayerManager.playTTS(content, 2, 0, _playCompletedListener);
		_nowPlayID.getAndSet(playId);

		// 内容
		this.playContent = content;

		this.mBeginSound = beginSound;
		this.mAudioName = audioName;

		// RegComplete is only ever set here and is not read elsewhere in this class.
		if (!this.RegComplete) {
			this.RegComplete = true;
		}
		return playId;
	}

	public int PlayMediaAudio(String content, boolean beginSound, String audioName) {
		// Builds the path of the item's instruction audio from its code, then plays it like
		// PlayMedia.
		String audioPath = AudioPathHelper.getBaseLightAudioPath(3, _Parameter, content);
		this._isMediaEnded = false;
		this._newOpenLight.clear();
		int playId = PlayerManager.playMedia(audioPath, 2, _playCompletedListener);
		_nowPlayID.getAndSet(playId);
		// 内容
		this.playContent = audioPath;

		this.mBeginSound = beginSound;
		this.mAudioName = audioName;

		if (!this.RegComplete) {
			this.RegComplete = true;
		}

		return playId;
	}

	/**
	 * 是否正在播放扣分语音
	 */
	private boolean _isPlayDeductSound = false;
	/**
	 * 新打开的灯光
	 */
	private List<LIGHT_TYPE> _newOpenLight = new ArrayList<LIGHT_TYPE>();
	/**
	 * Id of the current instruction play; -1 until the first one starts.
	 */
	private AtomicInteger _nowPlayID = new AtomicInteger(-1);
	/**
	 * 指令播报完成：需要时再播放提示音，之后标记播放结束
	 */
	private OnPlayCompletedListener _playCompletedListener = new OnPlayCompletedListener() {

		// A completion counts only if both the id and the content match the latest instruction, so
		// a finished older sound cannot end the current wait.
		@Override
		public void onCompleted(int soundId, String content) {
			Log.i(TAG, "onCompleted: soundId:" + soundId + "---content:" + content);
			if (_nowPlayID.get() != soundId) {
				return;
			}
			if (SimulatedLightRandom.this._exit) {
				return;
			}

			if (playContent.equals(content)) {
				if (mBeginSound) {
					// If the item asks for a start cue, the cue file (a default when audioName is
					// empty) is looked up in one sound folder, with a second folder as fallback.
					// The instruction counts as ended only after the cue has finished.
					String tempPath = TextUtils.isEmpty(mAudioName) ? "di.mp3" : mAudioName;
					String filePath = "/mnt/sdcard/proterminal/sound/" + tempPath;
					File file = new File(filePath);
					if (!file.exists()) {
						filePath = "/mnt/sdcard/trainterminal/sound/" + tempPath;
					}
					final String path = filePath;
					// 播放提示音频文件
					final AtomicInteger mid = new AtomicInteger(-111111);
					// The cue's own id is held in mid, so its completion callback only reacts to
					// this play.
					mid.set(PlayerManager.playMedia(path, 2, new OnPlayCompletedListener() {

						@Override
						public void onCompleted(int soundId, String content) {
							if (content.equals(path) && mid.get() == soundId) {
								Log.d(TAG, "onCompleted: 结束音频文件语音播完------------------------>");
								SimulatedLightRandom.this._isMediaEnded = true;
								SimulatedLightRandom.this._newOpenLight.clear();
							}

						}
					}));
				} else {
					SimulatedLightRandom.this._isMediaEnded = true;
					// 在提示语音播放完成时刷新
					SimulatedLightRandom.this._newOpenLight.clear();
				}
			}
		}
	};

	/**
	 * 添加扣分项目，同一项目只扣一次
	 *
	 * @param code
	 */
	public void AddMarkingProjectOnce(String code) {
		// Reports a code only the first time it is seen in this step. Unlike AddMarkingProject, it
		// never triggers a retake.
		if (!this.TemptMarkingList.contains(code)) {
			this.TemptMarkingList.add(code);
			HttpDeduct.Deduct de = DataReader.getInstall().getDeductMap().get(code);
			if (de != null) {
				DeductItem item = new DeductItem();
				item.OpType = this.OperationType;
				item.Code = de.Code;
				item.Score = de.Score;
				item.Title = de.Title;
				ReportEvent(item);
			}
		}
	}

	/**
	 * 添加扣分项目并上报
	 *
	 * @param code
	 * 扣分项目编号
	 */
	public void AddMarkingProject(String code) {

		// The code is recorded once, but it is reported every time this is called; callers use
		// flags such as _isAddDeduct to avoid repeats.
		if (!this.TemptMarkingList.contains(code)) {
			// 加入当前已经扣分的项目集合
			this.TemptMarkingList.add(code);
		}
		HttpDeduct.Deduct de = DataReader.getInstall().getDeductMap().get(code);
		if (de != null) {
			DeductItem item = new DeductItem();
			item.Code = de.Code;
			item.OpType = this.OperationType;
			item.Score = de.Score;
			item.Title = de.Title;

			if (mStartProject.startEnity.isNotQualifiedEndExam()) {
				// 第一次模拟灯光不合格时允许重考一次
				if (_SimulatedLightTextNum == 1 && item.Score == 100 && _Parameter.getValue("RetakeSimulatedLight", 0) == 1) {
					JudgeDataCache._isNeedRetakeExamLight = true;
					ReportEvent(item);
					// Setting _exit without calling Exit keeps the timer registered but makes it,
					// NextLightItem and signal judging do nothing until the retake prompt
					// finishes.
					_exit = true;
					_isMediaEnded = false;
					_lstLight.clear();
					_currentLightCell = -1;
					countNum = 0;
					_running = true;
					PlayerManager.stop();
					PlayerManager.playTTS(
							_Parameter.getValue("RetakeExamLightSound", "第一次模拟灯光考试不合格，开始第二次模拟灯光考试"), 2, 1, new OnPlayCompletedListener() {

								@Override
								public void onCompleted(int arg0, String arg1) {
									// After the prompt, the test restarts from the first item with
									// a new combination; the count becomes 2, so no further retake
									// is given.
									_currentLightCell = -1;
									countNum = 0;
									_exit = false;
									StartSimulatedLightTest();
								}
							});
				} else {
					ReportEvent(item);
				}
			} else {
				ReportEvent(item);
			}
		}

	}

	/**
	 * 添加扣分项目事件报告
	 *
	 * @param item
	 */
	public void ReportEvent(DeductItem item) {
		// 播放扣分语音
		if (item != null) {
			// Deduction audio is started before the listeners are told, and it blocks the timer
			// while it plays.
			playDeductSound(item);
		}

		if (_progressReportListener != null && _progressReportListener.size() > 0) {
			for (IProgressReportListener delegate : _progressReportListener) {
				ProgressReport report = new ProgressReport();
				report.setOperationType(this.OperationType);
				report.setOperationStatus(this.OperationStatus);
				report.setMarkingProjects(item);
				report.setStartFlag(this.mStartFlag);
				delegate.ProgressReporEvent(report);
			}
		}

	}

	@Override
	public OPERATION_TYPE getOperationType() {
		return this.OperationType;
	}

	@Override
	public OPERATION_STATUS getOperationStatus() {
		return this.OperationStatus;
	}

	@Override
	public void addProgressReportEvent(IProgressReportListener delegate) {
		// A null delegate is ignored, and the list is recreated if Dispose has cleared it.
		if (delegate != null) {
			if (_progressReportListener == null) {
				_progressReportListener = new ArrayList<IProgressReportListener>();
			}
			_progressReportListener.add(delegate);
		}

	}

	@Override
	public void removeProgressReportEvent(IProgressReportListener delegate) {
		if (delegate != null
				&& _progressReportListener != null
				&& _progressReportListener.size() > 0) {
			// Removal goes by identity, and every copy of the same delegate is removed.
			Iterator<IProgressReportListener> iterator = _progressReportListener.iterator();
			while (iterator.hasNext()) {
				if (iterator.next() == delegate) {
					iterator.remove();
				}
			}
		}
	}

	@Override
	public void Dispose() {
		// Releases the timer and drops all lists and references. After this, calls that read
		// _lstLight, _Parameter lists or TemptMarkingList would find them null.
		try {
			Log.w("SingleOperation", "灯光模拟销毁");
			if (this.UnifiedTimer != null) {
				UnifiedTimer.removeOnSecondEvent(oneSecondListener);
				UnifiedTimer.StopTimer();
				UnifiedTimer = null;
			}
			// 清空操作项目
			if (this._lstLight != null) {
				_lstLight.clear();
			}

			this.OperationStatus = null;
			this.OperationType = null;

			this._progressReportListener = null;
			this.TemptMarkingList = null;

			this.UnifiedTimer = null;
			this._lstLight = null;

			this.playContent = null;
			this._signal = null;
			this.mStartFlag = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getStartFlag() {
		return this.mStartFlag;
	}

	@Override
	public <T> void onCallSingleOperationBusiness(int event, T obj) {

	}

	@Override
	public boolean getProjectStartType() {
		return false;
	}

	@Override
	public void JudgeAndExit() {

	}

	/**
	 * 扣分语音内容
	 */
	private String _deductContent = "";
	private AtomicInteger _nowDeductPlayID = new AtomicInteger(-1);
	/**
	 * Ends the deduction-audio block when the last part of the announcement (the TTS text or the
	 * score file) finishes with matching id and content.
	 */
	private OnPlayCompletedListener deductCompletedListener = new OnPlayCompletedListener() {

		@Override
		public void onCompleted(int arg0, String arg1) {
			//播放完成解除锁定
			if (_nowDeductPlayID.get() == arg0 && (arg1 + "").equals(_deductContent)) {
				Log.w(TAG, "6==playDeductSound: 扣分语音内容播放完成 :" + arg1);
				_isPlayDeductSound = false;
				_deductContent = "";
				_nowDeductPlayID.getAndSet(-1);
			}
		}
	};

	/**
	 * 播放扣分内容
	 *
	 * @param Item
	 */
	private void playDeductSound(DeductItem Item) { // 播放扣分内容
		// Plays only during normal judging that does not end the exam on failure, and only with
		// both real-time deduction switches on.
		try {
			//正常流程并且在扣分播放扣分开启状态播放
			if (mStartProject.startEnity.getIsJudge() &&
					!mStartProject.startEnity.isNotQualifiedEndExam() &&
					_Parameter.getValue("RealTimePlayDeduct", 1) == 1
					&& _Parameter.getValue("RealTimePlayDeductRunSimulateLight", 1) == 1) {
				// 语音播放扣分
				if (_Parameter.getValue("JudgePlayType", 0) == 0) {
					// Example: title T with score 10 is spoken as "T扣10分" in one TTS call.
					String deductSound = Item.Title + "扣" + Item.Score + "分";
					int playId = PlayerManager.playTTS(deductSound, 0, 1,
							deductCompletedListener);
					_deductContent = deductSound;
					_nowDeductPlayID.getAndSet(playId);
					_isPlayDeductSound = true;
				} else {
					// 依次播放扣分项目、"扣"字、分值音频
					final String filePath = AudioPathHelper.getDeductAudioPath(3, _Parameter, Item.Code);
					Log.w(TAG, "1==playDeductSound: 播音频 扣分内容:" + filePath);
					// Three files are played one after another: the item file, the "deduct" word
					// file, then the score file such as score_10. Each step checks mSoundId, so a
					// stale completion cannot start the next file.
					_isPlayDeductSound = true;
					mSoundId.getAndSet(PlayerManager.playMedia(filePath, new OnPlayCompletedListener() {

						@Override
						public void onCompleted(int soundId, String content) {
							// 播放中ID一致并且播放完成的就是扣分内容
							if (mSoundId.get() == soundId && filePath.equals(content)) {
								Log.w(TAG, "2==playDeductSound: 播音频 扣分内容 播放完成:" + content);
								// 扣的音频
								final String deduct = AudioPathHelper.getDeductAudioPath(3, _Parameter, "deduct");
								Log.w(TAG, "3==playDeductSound: 播扣字 :" + deduct);
								mSoundId.getAndSet(PlayerManager.playMedia(deduct, new OnPlayCompletedListener() {

									@Override
									public void onCompleted(int soundId, String content) {
										// 播放中id == 播放完成ID，内容相同
										if (mSoundId.get() == soundId && deduct.equals(content)) {
											Log.w(TAG, "4==playDeductSound: 扣字播完 :" + content);
											_deductContent = AudioPathHelper.getDeductAudioPath(3, _Parameter,
													"score_" + Item.Score);
											Log.w(TAG, "5==playDeductSound: 播分值 :" + _deductContent);
											int playId = PlayerManager.playMedia(_deductContent, deductCompletedListener);
											_nowDeductPlayID.getAndSet(playId);
											_isPlayDeductSound = true;
										}
									}
								}));
							}
						}
					}));
				}
			}
		} catch (Exception e) {
			// If starting the audio fails, the block is lifted so the timer can keep counting.
			_isPlayDeductSound = false;
			_deductContent = "";
			_nowDeductPlayID.getAndSet(-1);
			e.printStackTrace();
		}
	}

	/**
	 * Id of the current step in the deduction audio chain, shared by its nested callbacks.
	 */
	private AtomicInteger mSoundId = new AtomicInteger(-1111);

	/**
	 * 严格判定操作错误
	 *
	 * @param action
	 * @param signal
	 * @return true 操作错误
	 */
	private boolean CheckLightOperationError(String action,
	                                         MixSignal signal) {
		// An empty action or a missing signal counts as no error, so the timer's two-group check
		// then skips the deduction.
		if (TextUtils.isEmpty(action) || signal == null) {
			return false;
		}
		List<LIGHT_TYPE> openSignalLights = new ArrayList<LIGHT_TYPE>();
		char[] datas = action.toCharArray();
		boolean isNoOperation = false;// 是否无操作
		for (int i = 0; i < datas.length; i++) {
			switch (datas[i]) {
				case '1':
					openSignalLights.clear();
					break;
				case '2':
					openSignalLights.add(LIGHT_TYPE.WIDTH);
					break;
				case '3':
					openSignalLights.add(LIGHT_TYPE.LOW);
					break;
				case '4':
					openSignalLights.add(LIGHT_TYPE.HIGH);
					if (signal.carSignal.lowBeam) {
						openSignalLights.add(LIGHT_TYPE.LOW);
					}
					break;
				case '5':
					openSignalLights.add(LIGHT_TYPE.LEFT);
					break;
				case '6':
					openSignalLights.add(LIGHT_TYPE.RIGHT);
					break;
				case '7':
					openSignalLights.add(LIGHT_TYPE.FOG);
					break;
				case '8':
					isNoOperation = true;
					break;
				case '9':
					// 示宽灯加上远光或近光
					openSignalLights.add(LIGHT_TYPE.WIDTH);
					if (!signal.carSignal.highBeam) {
						openSignalLights.add(LIGHT_TYPE.LOW);
					} else {
						openSignalLights.add(LIGHT_TYPE.HIGH);
						if (signal.carSignal.lowBeam) {
							openSignalLights.add(LIGHT_TYPE.LOW);
						}
					}
					break;
			}
		}

		// Uses the same three checks as the normal judgment, but an '8' anywhere in the action
		// makes the result false, meaning no error.
		return (!CheckOtherLight(openSignalLights, signal.carSignal.changeOpenLightList)
				|| CheckOtherLightIsOpen(openSignalLights, signal.carSignal.openedLightList)
				|| !CheckNeedLightIsOpen(openSignalLights, signal.carSignal.openedLightList)) && !isNoOperation;
	}
}
