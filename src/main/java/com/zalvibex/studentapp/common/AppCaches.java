/*
 * Keeps in-memory, process-wide caches of question-bank data fetched through Api: counts,
 * progress, id lists, question details, attributes, catalogues, exam rules and the
 * error/collection notepads. It also builds the bundles that open a practice or exam answer sheet.
 * Most getters look in their map first, answer from memory through the AsynOperationListener, and
 * otherwise request the server and store a usable result before reporting. Recording answers,
 * changing collections and uploading records drop the answer-dependent caches so the next read
 * refetches them. Sheet building runs prepareSheet (attributes, then the notepad) before reading
 * local records through ModeRecordDAL and ExamRecordDAL.
 */
package com.zalvibex.studentapp.common;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.zalvibex.studentapp.db.dao.ExamRecordDAL;
import com.zalvibex.studentapp.db.dao.ModeRecordDAL;
import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.entity.question.UserAnswer;
import com.zalvibex.studentapp.entity.question.UserAnswerCard;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.db.entity.ModeRecord;
import com.zalvibex.studentapp.entity.AppRulesInfoBean;
import com.zalvibex.studentapp.entity.QuestionCategoryData;
import com.zalvibex.studentapp.entity.QuestionTotalInfo;
import com.zalvibex.studentapp.entity.http.ExamRules;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.studentapp.entity.http.QuestionAttributes;
import com.zalvibex.studentapp.entity.http.TotalCount;
import com.zalvibex.studentapp.entity.question.ProgressDetailBean;
import com.zalvibex.studentapp.entity.question.ProgressModeCountBean;
import com.zalvibex.studentapp.entity.question.ServerErrorCollectionQuestion;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AppCaches {
    /**
     * Compared with equals in the progress and id-list getters: this value picks the sequence
     * maps, and any other mode string picks the random maps.
     */
    public static final String SEQUENCE_PROGRESS="Sequence";
    public static final String RANDOM_PROGRESS="Random";
    public static final String MY_COLLECTION="Collection";
    public static final String MY_ERROR="Error";
    public static final String TAG = "AppCaches";
    //全部题数缓存
    private Map<Integer/*科目id*/, Map<String/*车型*/, TotalCount>> totalCountMap = new HashMap<>();

    //全部模式进度缓存
    private ConcurrentHashMap<Integer/*科目id*/, Map<String/*车型*/, ProgressModeCountBean>> sequenceProgressMap = new ConcurrentHashMap<>();
    /**
     * Filled for every mode other than SEQUENCE_PROGRESS, keyed by range and then by the train
     * type read from AppConfig at call time.
     */
    private ConcurrentHashMap<Integer/*科目id*/, Map<String/*车型*/, ProgressModeCountBean>> randomProgressMap = new ConcurrentHashMap<>();

    //乱序和全部题库试题id缓存
    private ConcurrentHashMap<Integer/*科目id*/, Map<String/*车型*/, QuestionTotalInfo>> sequenceQuestionTotalInfoMap = new ConcurrentHashMap<>();

    /**
     * Paired with the sequence map above; getSequenceOrRandomQuestionIds picks one by mode and
     * creates the inner per-train-type map on first use.
     */
    private ConcurrentHashMap<Integer/*科目id*/, Map<String/*车型*/, QuestionTotalInfo>> randomQuestionTotalInfoMap = new ConcurrentHashMap<>();
    //题库简要信息
    private ConcurrentHashMap< Integer,/*科目id*/String> simplifyQuestionMap = new ConcurrentHashMap<>();
    //理论考试规则
    private ExamRules theoryExamRules;
    //题库详细信息
    private ConcurrentHashMap</*题id*/Integer,Question> questionMap=new ConcurrentHashMap<>();
    //题库属性列表
    private ConcurrentHashMap<Integer/*科目id*/,List<QuestionAttributes>> questionAttributesMap=new ConcurrentHashMap<>();
    //题库属性列表整合
    private ConcurrentHashMap<Integer,QuestionAttributes> allQuestionAttributesMap=new ConcurrentHashMap<>();
    //分类目录
    private ConcurrentHashMap<Integer/*科目id*/,List<QuestionCategoryData>> questionCategoryMap=new ConcurrentHashMap<>();
    //专项考试
    private ConcurrentHashMap<Integer/*科目id*/,String> areaExamQuestionMap =new ConcurrentHashMap<>();
    /**
     * Keyed by range. An entry is removed after every collection or error change sent to the
     * server, so the next read fetches the updated notepad; collectionIds seeds its local set from
     * here.
     */
    private ConcurrentHashMap<Integer/*科目id*/,ServerErrorCollectionQuestion> myErrorCollectionQuestionMap=new ConcurrentHashMap<>();
    /**
     * Keyed by the ModeRecord.getPrimaryKeyId text built in getProgress.
     */
    private ConcurrentHashMap<String/*区域+车型+科目+模式+额外text*/,ProgressDetailBean> progressDetailMap=new ConcurrentHashMap<>();
    /**
     * Default number of question ids fetched per detail request. It is replaced by the allowed
     * count from the app rules when that count is nonzero.
     */
    int requestMax=20;
    private static AppCaches mInstance;

    /**
     * Synchronized on the class, so callers racing on first use still get one instance and one set
     * of caches.
     */
    public static synchronized AppCaches getInstance() {
        if (mInstance == null) {
            mInstance = new AppCaches();
        }
        return mInstance;
    }

    /**
     * Also drops the local collection ids, which clearAllAnswerAbout keeps; requestMax keeps its
     * last value.
     */
    public void clearAllCache(){
        clearTotalCountCache();
        clearProgressCache();
        clearQuestionTotalInfos();
        clearSimplifyQuestion();
        clearTheoryExamRules();
        clearQuestions();
        clearQuestionAttributes();
        clearQuestionCategoryData();
        clearAreaExamQuestion();
        clearErrorCollectionQuestion();
        clearProgressDetail();
        collectionIdsMap.clear();
    }
    /**
     * Clears only caches that depend on the user's answers: counts, progress, errors/collections
     * and progress details. Question content, attributes, categories, rules and id lists stay
     * loaded.
     */
    public void clearAllAnswerAbout(){
        clearTotalCountCache();
        clearProgressCache();
        clearErrorCollectionQuestion();
        clearProgressDetail();
    }
    /**
     * totalCountMap is a plain HashMap, unlike the concurrent maps used for the other caches.
     */
    public void clearTotalCountCache() {
        totalCountMap.clear();
    }

    /**
     * The count is requested by range only but cached per train type inside that range. A null
     * result is not cached, so the next call asks the server again. The per-range map is created
     * before the request and stays empty if the request fails.
     */
    public <T> void getTotalCount(final int range, final String trainType, final AsynOperationListener<T> listener) {
        Map<String/*车型*/, TotalCount> trainTypeMap=totalCountMap.get(range);
        if (trainTypeMap==null){
            trainTypeMap=new HashMap<>();
            totalCountMap.put(range,trainTypeMap);
        }
        final Map<String/*车型*/, TotalCount> finalTrainTypeMap = trainTypeMap;
        TotalCount totalCount= finalTrainTypeMap.get(trainType);
        //取缓存
        if (totalCount!=null){
            if (listener!=null){
                listener.onFinish(true,"获取成功",(T)totalCount);
            }
            return;
        }

        // E.g. calls for range 1 with train types A and B both send range 1, and keep two separate
        // entries.
        Api.getInstance().getTotalCount(range, new RequestCallback<TotalCount>() {
            @Override
            public void onStart() {
                if (listener != null)
                    listener.onStart();
            }

            @Override
            public void onSuccess(String resultMsg, TotalCount data) {
                // Null data from a 200 answer is reported to the listener as failure and not
                // cached, so the next call asks again.
                if (data!=null){
                    finalTrainTypeMap.put(trainType,data);
                }
                if (listener != null)
                    listener.onFinish(data!=null,resultMsg, (T) data);
            }


            @Override
            public void onFailed(String reason) {
                MyLog.i(TAG, reason);
                if (listener != null)
                    listener.onFinish(false,reason,null);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<TotalCount>>() {
                }.getType();
            }
        });
    }

    /**
     * Runs after every recorded answer and every upload through clearAllAnswerAbout, since the
     * counts change with each answer.
     */
    public void clearProgressCache(){
        sequenceProgressMap.clear();
        randomProgressMap.clear();
    }

    /**
     * Any mode other than SEQUENCE_PROGRESS reads and writes the random progress cache.
     */
    public <T> void getProgressModeInfo(final int range,final String mode,final AsynOperationListener<T> listener) {

        // mode must not be null, because equals is called on it.
        ConcurrentHashMap<Integer/*科目id*/, Map<String/*车型*/, ProgressModeCountBean>> modeMap=mode.equals(SEQUENCE_PROGRESS)?sequenceProgressMap:randomProgressMap;
        Map<String/*车型*/, ProgressModeCountBean> trainTypeMap=modeMap.get(range);
        if (trainTypeMap==null){
            trainTypeMap=new HashMap<>();
            modeMap.put(range,trainTypeMap);
        }
        final Map<String/*车型*/, ProgressModeCountBean> finalTrainProgressMap = trainTypeMap;
        //获取用户的训练类型
        String trainType = AppConfig.getInstance().getData("mine.traintype", "");

        // The key comes from the mine.traintype config value rather than a parameter, so changing
        // that value switches both the entry read here and the one the answer is stored under.
        ProgressModeCountBean modeCount= finalTrainProgressMap.get(trainType);
        //取缓存
        if (modeCount!=null){
            if (listener!=null){
                listener.onFinish(true,"获取成功",(T)modeCount);
            }
            return;
        }
        //找不到道，向服务器请求
        Api.getInstance().queryProgressModeCount(range, mode, new RequestCallback<ProgressModeCountBean>() {
            @Override
            public void onStart() {
                if (listener != null)
                    listener.onStart();
            }

            @Override
            public void onSuccess(String resultMsg, ProgressModeCountBean data) {
                // Stored under the train type read before the request was sent.
                if (data!=null){
                    finalTrainProgressMap.put(trainType,data);
                }
                if (listener != null)
                    listener.onFinish(data!=null,resultMsg, (T) data);

            }

            @Override
            public void onFailed(String reason) {
                if (listener != null)
                    listener.onFinish(false,reason, null);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<ProgressModeCountBean>>() {
                }.getType();
            }
        });
    }

    public void clearQuestionTotalInfos(){
        sequenceQuestionTotalInfoMap.clear();
        randomQuestionTotalInfoMap.clear();
    }

    //获取乱序或者随机
    public <T> void getSequenceOrRandomQuestionIds(final int range, final String trainType, final String mode, final AsynOperationListener<T> listener) {
        // 先从map中钟取
        Map<String,QuestionTotalInfo> trainTypeMap=mode.equals(SEQUENCE_PROGRESS)?sequenceQuestionTotalInfoMap.get(range):randomQuestionTotalInfoMap.get(range);
        // The new inner map is registered in whichever outer map mode selects before the request,
        // so a later success fills that same map.
        if (trainTypeMap==null){
            trainTypeMap=new HashMap<>();
            if (mode.equals(SEQUENCE_PROGRESS)){
                sequenceQuestionTotalInfoMap.put(range,trainTypeMap);
            }else {
                randomQuestionTotalInfoMap.put(range,trainTypeMap);
            }
        }
        final Map<String/*车型*/, QuestionTotalInfo> finalTotalInfoMap = trainTypeMap;
        // 先从map中钟取
        QuestionTotalInfo questionTotalInfo= finalTotalInfoMap.get(trainType);

        // A cached entry whose QuestionIds is empty counts as a miss and is requested again.
        if (questionTotalInfo!=null&&!TextUtils.isEmpty(questionTotalInfo.QuestionIds)){
            if (listener!=null){
                listener.onFinish(true,"获取成功",(T)questionTotalInfo);
            }
            return;
        }

        // 按区域和模式请求题目编号信息
        Api.getInstance().getModeTestBank(range, mode, new RequestCallback<QuestionTotalInfo>() {
            @Override
            public void onStart() {
                if (listener != null)
                    listener.onStart();
            }

            @Override
            public void onSuccess(String resultMsg, QuestionTotalInfo data) {
               // The listener hears success only for non-empty QuestionIds; data with empty ids is
               // still passed along, but as a failure.
               if (data!=null&&!TextUtils.isEmpty(data.QuestionIds)){
                   finalTotalInfoMap .put(trainType,data);
               }
                if (listener != null)
                    listener.onFinish(data!=null&&!TextUtils.isEmpty(data.QuestionIds),resultMsg,(T) data);
            }

            @Override
            public void onFailed(String reason) {
                if (listener != null)
                    listener.onFinish(false,reason, null);
            }


            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<QuestionTotalInfo>>() {
                }.getType();
            }
        });
    }

    private void clearSimplifyQuestion() {
        simplifyQuestionMap.clear();
    }
    /**
     * An empty string from the server is never stored, so it is requested again on the next call.
     */
    public <T> void getSimplifyQuestion(final int kemu, final AsynOperationListener<T> listener) {
        // A null lookup is the only miss; kemu is the key.
        final String  data=simplifyQuestionMap.get(kemu);
        if (data!=null){
            if (listener!=null){
                listener.onFinish(true,"获取本地缓存成功",(T)data);
            }
            return;
        }

        // 按科目请求题库简要信息
        Api.getInstance().getSimplifyQuestion(kemu, new RequestCallback<String>() {
            @Override
            public void onStart() {
                if (listener != null)
                    listener.onStart();
            }

            @Override
            public void onSuccess(String resultMsg,String data) {
                // The reported flag matches what is cached: success only for non-empty text.
                if (!TextUtils.isEmpty(data)){
                    simplifyQuestionMap.put(kemu,data);
                }
                if (listener != null)
                    listener.onFinish(!TextUtils.isEmpty(data),resultMsg,(T) data);
            }

            @Override
            public void onFailed(String reason) {
                if (listener != null)
                    listener.onFinish(false,reason, null);
            }


            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * Synchronous read of the cached rules; null until the asynchronous overload has fetched them
     * successfully or after clearAllCache.
     */
    public ExamRules getTheoryExamRules() {
        return theoryExamRules;
    }

    private void clearTheoryExamRules() {
        theoryExamRules = null;
    }

    public <T> void getTheoryExamRules(final AsynOperationListener<T> listener) {

        // A cache hit calls onFinish without onStart, as every cached getter in this class does,
        // so listeners cannot count on onStart before onFinish.
        if (theoryExamRules!=null) {
            if (listener != null)
                listener.onFinish(true,"获取成功",(T)theoryExamRules);
        }else {
            Api.getInstance().getExamRules(new RequestCallback<ExamRules>() {
                @Override
                public void onStart() {
                    if (listener != null)
                        listener.onStart();
                }

                @Override
                public void onSuccess(String resultMsg, ExamRules data) {
                    // Rules are stored only when the server returns them; getTheoryExamRule falls
                    // back to empty rules until then.
                    if (data!=null){
                        theoryExamRules = data;
                    }
                    if (listener != null)
                        listener.onFinish(data!=null,resultMsg, (T) data);
                }


                @Override
                public void onFailed(String reason) {
                    if (listener != null)
                        listener.onFinish(false,reason, null);
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<ExamRules>>() {
                    }.getType();
                }
            });

        }
    }
    private void clearQuestions(){questionMap.clear();};
    /**
     * Returns the question with the given id, from memory if already loaded. Otherwise it requests
     * id together with uncached neighbours from ids, and caches every question returned, not just
     * the one asked for.
     */
    public <T> void getQuestionDetailed(final String ids,final int id,final AsynOperationListener<T> listener) {
        // ConcurrentHashMap holds no null values, so a present key always yields a question.
        if (questionMap.containsKey(id)){
        if (listener!=null){
            listener.onFinish(true,"缓存中获取",(T)questionMap.get(id));
        }
            return;
       }
        // The batch can contain questions that are already cached; the loop below filters those
        // out.
        List<Integer> onlineQid=copyQuestionId(ids,id);
        List<Integer> finalOnlineQid=new ArrayList<>();
        // Ids already in questionMap are dropped so only missing questions are requested.
        for (Integer questionId:onlineQid){
            if (!questionMap.containsKey(questionId)){
                finalOnlineQid.add(questionId);
            }
        }
        // copyQuestionId always includes id, and id was not cached a moment ago. An empty list
        // here therefore means another call cached it in between.
        if (finalOnlineQid.size()==0){
            Log.e("AppCaches", "getQuestionDetailed: 加载id异常.......");
            if (listener != null)
                listener.onFinish(false,"加载id异常",null);
            return;
        }
        StringBuffer qids = new StringBuffer();
        for (Integer qid:finalOnlineQid){
            // Builds "a,b,c" with a comma before every id except the first.
            qids.append(TextUtils.isEmpty(qids.toString()) ? "" : ",").append(qid);
        }
        String idListStr=qids.toString();
        Log.d("AppCaches", "请求加载题库:"+idListStr);

     // One request carries every missing id of the batch as comma-separated text, e.g. "12,13,14".
     Api.getInstance().getQuestionDetaileds(idListStr, new RequestCallback<List<Question>>() {
            @Override
            public void onStart() {
                if (listener != null)
                    listener.onStart();
            }

         @Override
         public void onSuccess(String resultMsg, List<Question> data) {
             // Success is reported only when the requested id is among the returned questions.
             // Other questions in the batch are still cached.
             if (data!=null&&data.size()!=0) {
                 Question target=null;
                 for (Question question:data){
                     if (question==null){
                         continue;
                     }
                     // When the batch does not contain id, the other questions are still cached
                     // and the failure message names id.
                     if (question.ID==id){
                         target=question;
                     }
                     //每请求到一道题就存入缓存，不必等到所有题都加载到再存
                     questionMap.put(question.ID,question);
                 }
                 if (listener != null)
                     listener.onFinish(target!=null,target!=null?resultMsg:"为获取道id为"+id+"题",(T) target);
         }else {
                 if (listener != null)
                     listener.onFinish(false,"data.size()==0,msg"+resultMsg,null);
             }
         }

            @Override
            public void onFailed(String reason) {
                MyLog.i(TAG, reason+"  reason"+reason);
                if (listener != null)
                    listener.onFinish(false,reason, null);
            }


            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<Question>>>() {
                }.getType();
            }
        });
    }
    /**
     * Picks a batch of at most requestMax ids from the comma-separated list around id, so
     * neighbouring questions are fetched in the same request. The result always contains id, has
     * no duplicates and has no fixed order, because the ids pass through a HashMap's key set.
     */
    private List<Integer> copyQuestionId(String allId,int id){
        // Used as a set: keys are id strings, so duplicate ids collapse to one.
        Map<String, String> uniqueIds = new HashMap();
        // Stays null when allId is empty or a step below throws; the result is then id alone.
        String[] newIdArr = null;
        try {
           // requestMax keeps the last nonzero allowed count from the app rules and stays at 20
           // otherwise. The value it holds when the batch size is rounded is the one this call
           // uses.
           AppCache.getInstance().getAppExamRules(new AsynOperationListener<AppRulesInfoBean>() {
               @Override
               public void onStart() {

               }

               @Override
               public void onFinish(boolean flag, String msg, AppRulesInfoBean data) {
                   if (flag){
                       if (data!=null&&data.getAllowQuestionIDsNum()!=0){
                           requestMax=data.getAllowQuestionIDsNum();
                       }
                   }
               }
           });
            if (!TextUtils.isEmpty(allId)) {
                // An empty entry between commas, or one with spaces, makes Integer.valueOf throw
                // below. The catch then leaves only id in the result.
                String[] idArr = allId.split(",");
                if (idArr != null && idArr.length > 0) {
                    // Rounds the batch size down to an even number so the window splits evenly
                    // around the current id, e.g. 21 becomes 20 and half is 10.
                    requestMax=requestMax/2*2;
                    int half=requestMax/2;
                    // Stays -1 when id is not in the list. If id appears more than once, the last
                    // position wins.
                    int currentIndex=-1;
                    for (int i=0;i<idArr.length;i++){
                        // Every entry is scanned, so one bad entry anywhere stops the window from
                        // being built.
                        if (id==Integer.valueOf(idArr[i])){
                            currentIndex=i;
                        }
                    }
                    // First question: take the first requestMax ids, or all of them when the list
                    // is shorter.
                    if (currentIndex==0){
                        // E.g. 8 ids with requestMax 20 copies all 8, and 50 ids copies the first
                        // 20.
                        int tempMax=requestMax>idArr.length?idArr.length:requestMax;
                        newIdArr=new String[tempMax];
                        System.arraycopy(idArr,0,newIdArr,0,tempMax);
                    }else if (currentIndex==idArr.length-1){
                        // The last question mirrors the first: with 50 ids and requestMax 20,
                        // positions 30 to 49 are copied.
                        if (requestMax>=idArr.length){
                            newIdArr=new String[ idArr.length];
                            System.arraycopy(idArr,0,newIdArr,0, idArr.length);
                        }else {
                            newIdArr=new String[requestMax];
                            System.arraycopy(idArr, idArr.length-requestMax, newIdArr,0,requestMax);
                        }
                    }else {
                        // The list fits in one batch, so it is sent whole.
                        if (requestMax>=idArr.length){
                            newIdArr=new String[ idArr.length];
                            System.arraycopy(idArr,0,newIdArr,0, idArr.length);
                        }
                       else if (currentIndex-half>=0&&currentIndex+half<=idArr.length){
                            // E.g. 50 ids, requestMax 20, half 10, current position 25: positions
                            // 15 to 24 fill the first half and 25 to 34 the second, so the current
                            // id opens the second half.
                            newIdArr = new String[requestMax];
                            System.arraycopy(idArr, currentIndex - half, newIdArr, 0, half);
                            System.arraycopy(idArr, currentIndex, newIdArr, half, half);
                        }else if (currentIndex-half<0&&currentIndex+half<idArr.length){
                           // Near the start, e.g. current position 3 of 50: positions 0 to 2 and
                           // then 3 to 19 are copied, giving the first 20 ids.
                           newIdArr = new String[requestMax];
                           System.arraycopy(idArr,0,newIdArr,0,currentIndex);
                           System.arraycopy(idArr,currentIndex,newIdArr,currentIndex,requestMax-currentIndex);
                       } else if (currentIndex-half>0&&currentIndex+half>idArr.length){
                           // Near the end, e.g. current position 45 of 50: the 5 ids from 45 on
                           // fill slots 15 to 19, and positions 30 to 44 fill slots 0 to 14,
                           // giving the last 20 ids.
                           newIdArr = new String[requestMax];
                           System.arraycopy(idArr,currentIndex,newIdArr,requestMax-(idArr.length-currentIndex),idArr.length-currentIndex);
                           System.arraycopy(idArr,currentIndex-(requestMax-(idArr.length-currentIndex)),newIdArr,0,requestMax-(idArr.length-currentIndex));
                       }
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only printed; the list below still ends up holding at least id.
            e.printStackTrace();
        }
        List<Integer> questionIds=new ArrayList<>();
        try {
            if (newIdArr != null) {
                for (String qid : newIdArr) {
                    // Empty entries and the literal text "null" are left out before the ids are
                    // parsed.
                    if (!TextUtils.isEmpty(qid) && !"null".equals(qid)) {
                        uniqueIds.put(qid + "", qid + "");
                    }
                }
            }
            // Adds id when it lay outside the window or no window was built.
            if (!uniqueIds.containsKey(id + "")) {
                uniqueIds.put(id + "", id + "");
            }
            Set<String> set = uniqueIds.keySet();
            for (String key : set) {
                questionIds.add(Integer.valueOf(key));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs even if parsing a key threw, so the returned list is never empty.
            if (!questionIds.contains(id)){
                questionIds.add(id);
            }
        }
        return questionIds;
    }
    private void clearQuestionAttributes(){
       questionAttributesMap.clear();
       allQuestionAttributesMap.clear();
    }
    /**
     * Holds attributes merged across every range loaded through getQuestionAttributes. Null until
     * that range has been fetched, and a later range overwrites an entry with the same id.
     */
    public QuestionAttributes getQuestionAttributesForId(int id){
        return allQuestionAttributesMap.get(id);
    }
    public <T> void getQuestionAttributes(final int range, final AsynOperationListener<T> listener) {
        // Any cached list, even an empty one, counts as a hit here, unlike in
        // getQuestionCatalogue.
        List<QuestionAttributes> questionAttributes=questionAttributesMap.get(range);
        if (questionAttributes!=null){
            if (listener!=null){
                listener.onFinish(true,"获取本地成功",(T)questionAttributes);
            }
            return;
        }

        Api.getInstance().getQuestionAttributes(range, new RequestCallback<List<QuestionAttributes>>() {
            @Override
            public void onStart() {
                if (listener != null)
                    listener.onStart();
            }

            @Override
            public void onSuccess(String resultMsg, List<QuestionAttributes> data) {
                // The whole list is cached per range before individual entries are indexed by id.
                if (data!=null){
                    questionAttributesMap.put(range,data);
                    for (QuestionAttributes att:data){
                        if (att==null){
                            continue;
                        }
                        // Entries are indexed by att.id and null entries are skipped; the same id
                        // from two ranges keeps the later one.
                        allQuestionAttributesMap.put(att.id,att);
                    }
                }
                if (listener != null)
                listener.onFinish(data!=null,resultMsg, (T) data);
            }

            @Override
            public void onFailed(String reason) {
                if (listener != null)
                    listener.onFinish(false,reason, null);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<QuestionAttributes>>>() {
                }.getType();
            }
        });
    }


    private void clearQuestionCategoryData(){
    questionCategoryMap.clear();
    }
    public <T> void getQuestionCatalogue(final int range,final AsynOperationListener<T> listener) {
        List<QuestionCategoryData> categoryData=questionCategoryMap.get(range);
        // An empty cached list counts as a miss. An empty list from the server is stored and
        // reported as success, but the next call requests it again.
        if (categoryData!=null&&categoryData.size()>0){
            if (listener!=null){
                listener.onFinish(true,"获取本地数据成功",(T)categoryData);
            }
            return;
        }

        Api.getInstance().getQuestionCatalogue(range, new RequestCallback<List<QuestionCategoryData>>() {
            @Override
            public void onStart() {
                if (listener != null)
                    listener.onStart();
            }

            @Override
            public void onSuccess(String resultMsg,List<QuestionCategoryData> data) {
                if (data!=null){
                    // Any non-null list is stored, including an empty one, which the check above
                    // then treats as a miss.
                    questionCategoryMap.put(range,data);
                }
                if (listener != null)
                    listener.onFinish(data!=null,resultMsg,(T) data);
            }

            @Override
            public void onFailed(String reason) {
                if (listener != null)
                    listener.onFinish(false,reason, null);
            }


            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<QuestionCategoryData>>>() {
                }.getType();
            }
        });
    }
    private void clearAreaExamQuestion(){
        areaExamQuestionMap.clear();
    }

    public <T> void getAreaExam(final int kemu,final AsynOperationListener<T> listener) {
       // Same pattern as getSimplifyQuestion: a null lookup is a miss, and only non-empty text is
       // cached under kemu.
       String data=areaExamQuestionMap.get(kemu);
       if (data!=null){
           if (listener!=null){
               listener.onFinish(true,"获取本地缓存成功",(T)data);
           }
           return;
       }

        Api.getInstance().getAreaExam( kemu,new RequestCallback<String>() {
            @Override
            public void onStart() {
                if (listener != null)
                    listener.onStart();
            }

            @Override
            public void onSuccess(String resultMsg,String data) {
                if (!TextUtils.isEmpty(data)){
                    areaExamQuestionMap.put(kemu,data);
                }
                if (listener != null)
                    listener.onFinish(!TextUtils.isEmpty(data),resultMsg,(T) data);
            }
            @Override
            public void onFailed(String reason) {
                if (listener != null)
                    listener.onFinish(false,reason, null);
            }


            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }
    /**
     * Never cached: every call goes to the server.
     */
    public <T> void getTestexam(final int kemu,final AsynOperationListener<T> listener) {
        Api.getInstance().getTestexam( kemu,new RequestCallback<String>() {
            @Override
            public void onStart() {
                if (listener != null)
                    listener.onStart();
            }

            @Override
            public void onSuccess(String resultMsg,String data) {
                // Success means non-empty text, which getExamRecordRequestSheetBundleForIds relies
                // on to hand a paper to buildExamSheet.
                if (listener != null)
                    listener.onFinish(!TextUtils.isEmpty(data),resultMsg,(T) data);
            }
            @Override
            public void onFailed(String reason) {
                if (listener != null)
                    listener.onFinish(false,reason, null);
            }


            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * Public, so callers can force the next notepad read to go to the server.
     */
    public void clearErrorCollectionQuestion(){
        myErrorCollectionQuestionMap.clear();
    }
    /**
     * 查询错题或收藏
     * @param range
     * @param listener
     * @param <T>
     */
    protected    <T> void getErrorOrCollectQuestions(final int range,final AsynOperationListener<T> listener) {
        // A hit returns before the config checks below.
        ServerErrorCollectionQuestion data = myErrorCollectionQuestionMap.get(range);
        if (data != null) {
            if (listener != null) {
                listener.onFinish(true, "获取到本地", (T) data);
            }
            return;
        }

        // None of these three values is sent; the request carries only range. Each must be
        // non-empty, and they are checked in this order, with the first empty one named in the
        // failure message.
        String userId = AppConfig.getInstance().getData("user.id", "");
        String areaCode=AppConfig.getInstance().getData("area.code", "");
        String trainType = AppConfig.getInstance().getData("mine.traintype", "");
        if (TextUtils.isEmpty(userId)) {
            if (listener != null) {
                listener.onFinish(false, "用户id为空", null);
            }
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            if (listener != null) {
                listener.onFinish(false, "用户区域编码为空", null);
            }
            return;
        }if (TextUtils.isEmpty(trainType)) {
            if (listener != null) {
                listener.onFinish(false, "车型为空", null);
            }
            return;
        }
        Api.getInstance().queryUserErrorOrFavorite( range, new RequestCallback<ServerErrorCollectionQuestion>() {
            @Override
            public void onStart() {
                if (listener != null)
                    listener.onStart();
            }

            @Override
            public void onSuccess(String s, ServerErrorCollectionQuestion data) {
                if (data != null) {
                    myErrorCollectionQuestionMap.put(range, data);
                }
                if (listener != null)
                    listener.onFinish(data != null, s, (T) data);
            }

            @Override
            public void onFailed(String reason) {
                if (listener != null)
                    listener.onFinish(false, reason, null);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<ServerErrorCollectionQuestion>>() {
                }.getType();
            }
        });
    }
    public void clearProgressDetail(){
        progressDetailMap.clear();
    }

    /**
     * userId, carType and kemu only shape the cache key; the request itself sends range, mode and
     * extra.
     */
    public <T> void getProgress(String userId,String carType,String kemu,int range,final String mode, String extra,final AsynOperationListener<T> listener){
        final String id=ModeRecord.getPrimaryKeyId(userId,kemu,carType,range,mode,extra);
        ProgressDetailBean detail=progressDetailMap.get(id);
        if (detail!=null){
            if (listener!=null){
                listener.onFinish(true,"获取本地数据成功",(T)detail);
            }
            return;
        }
      // The cache key is fixed before the request, so the answer is stored under the key that was
      // looked up.
      Api.getInstance().getProgress(range, mode, extra, new RequestCallback<ProgressDetailBean>() {
          @Override
          public void onStart() {
              if (listener != null)
                  listener.onStart();
          }

          @Override
          public void onSuccess(String msg, ProgressDetailBean data) {
            // Null data is neither cached nor reported as success.
            if (data!=null){
                progressDetailMap.put(id,data);
            }
              if (listener != null)
                  listener.onFinish(data!=null,msg, (T) data);
          }

          @Override
          public void onFailed(String reason) {
              if (listener != null)
                  listener.onFinish(false,reason, null);
          }

          @Override
          public Type getType() {
              return new TypeToken<BaseApiEntity<ProgressDetailBean>>() {
              }.getType();
          }
      });
    }

    // ------------------------------------------------------------------ 答题卡：练习/考试的题目、作答、收藏与错题的记录和同步

    //收藏的题目id（按科目），收藏操作立即生效，再同步到服务器
    private ConcurrentHashMap<Integer/*科目id*/, Set<Integer>> collectionIdsMap = new ConcurrentHashMap<>();

    /** 只关心结果的回调 */
    private abstract static class OnFinish<T> implements AsynOperationListener<T> {
        /**
         * An empty onStart, so the anonymous listeners below implement only onFinish.
         */
        @Override
        public void onStart() {
        }
    }

    /** 结果数据为字符串的请求回调；请求结束（成功或失败）时先执行 onDone */
    private static RequestCallback<String> stringCallback(final AsynOperationListener<String> listener, final Runnable onDone) {
        // Success is reported whatever data holds. onDone runs before the listener on both
        // outcomes, so the listener already sees the caches that onDone cleared.
        return new RequestCallback<String>() {
            @Override
            public void onStart() {
                if (listener != null) listener.onStart();
            }

            @Override
            public void onSuccess(String msg, String data) {
                if (onDone != null) onDone.run();
                if (listener != null) listener.onFinish(true, msg, data);
            }

            @Override
            public void onFailed(String reason) {
                if (onDone != null) onDone.run();
                if (listener != null) listener.onFinish(false, reason, null);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        };
    }

    /**
     * 科目一用 Subject1 的规则，其他科目用 Subject4；规则未加载时返回全为 0 的规则。
     */
    public ExamRules.Rules getTheoryExamRule(int subject) {
        // E.g. subject 1 reads Subject1, while subjects 2 and 4 both read Subject4.
        ExamRules.Rules rules = theoryExamRules == null ? null : subject == 1 ? theoryExamRules.Subject1 : theoryExamRules.Subject4;
        return rules == null ? new ExamRules.Rules() : rules;
    }

    /** 退出答题页时不弹窗、不上传进度的练习模式 */
    public List<String> getExitQuestionSheetNoSynErrorModeRecords() {
        // The list from Arrays.asList has a fixed size, so callers can read it but not add or
        // remove modes.
        return Arrays.asList(ModeRecord.MAIN_MODE_NO_UPLOAD, ModeRecord.MAIN_MODE_ABOUT_QUESTIONS, ModeRecord.MAIN_MODE_ERRORS_EXAM);
    }

    /**
     * Public entry point to the protected notepad getter.
     */
    public <T> void getMyErrorOrCollectQuestions(final int range, final AsynOperationListener<T> listener) {
        getErrorOrCollectQuestions(range, listener);
    }

    /**
     * 收藏的题目id：第一次用到时从已加载的收藏夹取出，之后本地的收藏操作直接改它。
     * 收藏夹还没加载时返回一个不保存的空集合。
     */
    private Set<Integer> collectionIds(int subject) {
        Set<Integer> ids = collectionIdsMap.get(subject);
        if (ids != null) return ids;
        ids = ConcurrentHashMap.newKeySet();
        ServerErrorCollectionQuestion notepad = myErrorCollectionQuestionMap.get(subject);
        if (notepad == null) return ids;
        if (notepad.collectionData != null) {
            for (String id : notepad.collectionData.getAllQuestionIds()) {
                // Ids are trimmed and kept only when all digits, e.g. " 12" becomes 12 and "x3" is
                // skipped.
                if (!TextUtils.isEmpty(id.trim()) && TextUtils.isDigitsOnly(id.trim())) ids.add(Integer.valueOf(id.trim()));
            }
        }
        // Stored only after the notepad has been loaded. Later notepad refetches do not rebuild
        // it, because doCollection and doAnswer remove only the notepad;
        // clearEmptyCollectionQuestion and clearAllCache drop this map too.
        collectionIdsMap.put(subject, ids);
        return ids;
    }

    public boolean isCollection(int subject, int questionId) {
        return collectionIds(subject).contains(questionId);
    }

    /**
     * 收藏或取消收藏（collect 为操作后的状态）：本地立即生效，再同步到服务器的收藏夹。
     */
    public void doCollection(final int subject, UserAnswerCard answerCard, boolean collect) {
        // answerCard.getId() is both the local set entry and, as text, the id sent to the server.
        String id = String.valueOf(answerCard.getId());
        if (collect) {
            // The local set changes before the request, so isCollection reflects the change
            // whatever the server answers.
            collectionIds(subject).add(answerCard.getId());
            // The id goes in the argument that doAnswer leaves empty. The notepad cache is dropped
            // when the call ends, on success or failure.
            Api.getInstance().addCollectionOrError(subject, id, "", stringCallback(null, () -> myErrorCollectionQuestionMap.remove(subject)));
        } else {
            collectionIds(subject).remove(answerCard.getId());
            Api.getInstance().deleteCollectionOrError(subject, "", id, stringCallback(null, () -> myErrorCollectionQuestionMap.remove(subject)));
        }
    }

    /**
     * 记录一次作答：进度、统计随之变化；答错的题加入服务器上的错题本。
     */
    public void doAnswer(final int subject, UserAnswerCard answerCard) {
        UserAnswer answer = answerCard.getAnswer();
        // An unanswered card, with a null Result, changes nothing.
        if (answer == null || answer.Result == null) return;
        // Counts, progress and progress details depend on answers, so they are dropped for every
        // recorded answer, right or wrong.
        clearTotalCountCache();
        clearProgressCache();
        clearProgressDetail();
        // A right answer stops here; only a wrong one is sent to the error book.
        if (answer.Result) return;
        Api.getInstance().addCollectionOrError(subject, "", String.valueOf(answerCard.getId()),
                stringCallback(null, () -> myErrorCollectionQuestionMap.remove(subject)));
    }

    /** 清空错题本 */
    public void clearEmptyErrorQuestion(final int subject, AsynOperationListener<String> listener) {
        // Only the notepad cache is dropped; the local collection ids stay because only errors are
        // removed.
        Api.getInstance().deleteUserErrorOrFavorite(subject, null, Api.DeleteType.Error,
                stringCallback(listener, () -> myErrorCollectionQuestionMap.remove(subject)));
    }

    /** 清空收藏夹 */
    public void clearEmptyCollectionQuestion(final int subject, AsynOperationListener<String> listener) {
        Api.getInstance().deleteUserErrorOrFavorite(subject, null, Api.DeleteType.Favorite,
                stringCallback(listener, () -> {
                    myErrorCollectionQuestionMap.remove(subject);
                    // Collection ids are dropped too, so collectionIds rebuilds from the refetched
                    // notepad.
                    collectionIdsMap.remove(subject);
                }));
    }

    public void saveErrLog(String errLog, AsynOperationListener<String> listener) {
        // Touches no cache; the listener may be null.
        Api.getInstance().saveErrLog(errLog, stringCallback(listener, null));
    }

    /**
     * 按练习模式取题目id后生成练习答题卡参数：顺序/随机为全部题库，精简题库、地区题库，
     * 题型练习（subMode 为题型编码）取该题型的题目。
     */
    public void getModeRecordRequestSheetBundle(final int subject, final String mode, final String subMode,
                                                final AsynOperationListener<RequestSheetBundle> listener) {
        // listener is called without a null check, so it must not be null; onStart fires before
        // any cache lookup.
        listener.onStart();
        // Every mode below ends here with comma-separated id text; a failed lookup or empty ids
        // ends in failure, using msg when it has text.
        final OnFinish<String> withIds = new OnFinish<String>() {
            @Override
            public void onFinish(boolean isSuccess, String msg, String ids) {
                if (!isSuccess || TextUtils.isEmpty(ids)) {
                    listener.onFinish(false, TextUtils.isEmpty(msg) ? "题目为空" : msg, null);
                    return;
                }
                buildModeSheet(subject, mode, subMode, ids, listener);
            }
        };
        switch (mode) {
            case ModeRecord.MAIN_MODE_SEQUENCE:
            case ModeRecord.MAIN_MODE_RANDOM:
                // subject is passed as range, and the train type comes from config.
                getSequenceOrRandomQuestionIds(subject, AppConfig.getInstance().getData("mine.traintype", ""), mode,
                        new OnFinish<QuestionTotalInfo>() {
                            @Override
                            public void onFinish(boolean isSuccess, String msg, QuestionTotalInfo info) {
                                withIds.onFinish(isSuccess, msg, info == null ? null : info.QuestionIds);
                            }
                        });
                break;
            case ModeRecord.MAIN_MODE_SIMPLIFY:
                getSimplifyQuestion(subject, withIds);
                break;
            case ModeRecord.MAIN_MODE_AREA:
                getAreaExam(subject, withIds);
                break;
            case ModeRecord.MAIN_MODE_QUESTIONTYPE:
                getQuestionCatalogue(subject, new OnFinish<List<QuestionCategoryData>>() {
                    @Override
                    public void onFinish(boolean isSuccess, String msg, List<QuestionCategoryData> list) {
                        String ids = null;
                        if (list != null) {
                            for (QuestionCategoryData item : list) {
                                // There is no break, so when several categories match subMode the
                                // last one's ids win. No match leaves ids null, which withIds
                                // reports as failure.
                                if (item.getTypeCode() != null && item.getTypeCode().equals(subMode)) ids = item.getQuestionIDs();
                            }
                        }
                        withIds.onFinish(isSuccess, msg, ids);
                    }
                });
                break;
            default:
                // An unknown mode fails at once, after onStart.
                listener.onFinish(false, "不支持的练习模式:" + mode, null);
                break;
        }
    }

    /** 用给定的题目id生成练习答题卡参数（错题、收藏、易错题、相关试题、考试错题等） */
    public void getModeRecordRequestSheetBundleForIds(int subject, String mode, String subMode, String ids,
                                                      AsynOperationListener<RequestSheetBundle> listener) {
        listener.onStart();
        if (TextUtils.isEmpty(ids)) {
            listener.onFinish(false, "题目为空", null);
            return;
        }
        buildModeSheet(subject, mode, subMode, ids, listener);
    }

    /** 先加载题目属性和收藏夹，答题卡据此显示 */
    private void prepareSheet(int subject, final Runnable next) {
        // Loads attributes, then the notepad, then runs next, strictly in that order. next runs
        // whether or not either load succeeded.
        getQuestionAttributes(subject, new OnFinish<List<QuestionAttributes>>() {
            @Override
            public void onFinish(boolean isSuccess, String msg, List<QuestionAttributes> result) {
                getMyErrorOrCollectQuestions(subject, new OnFinish<ServerErrorCollectionQuestion>() {
                    @Override
                    public void onFinish(boolean isSuccess, String msg, ServerErrorCollectionQuestion result) {
                        next.run();
                    }
                });
            }
        });
    }

    /** 本地的练习记录（没有则新建）和题目一起交给答题页，作答历史随之显示 */
    private void buildModeSheet(final int subject, final String mode, final String subMode, final String ids,
                                final AsynOperationListener<RequestSheetBundle> listener) {
        prepareSheet(subject, () -> {
            String userId = AppConfig.getInstance().getData("user.id", "");
            String trainType = AppConfig.getInstance().getData("mine.traintype", "");
            String areaCode = AppConfig.getInstance().getData("area.code", "");
            // Looks up the saved record for this user, train type, area, subject, mode and
            // subMode.
            ModeRecord record = ModeRecordDAL.getInstance().query(userId, trainType, areaCode, subject, mode, subMode);
            if (record == null) {
                // A new record is filled in but not saved here.
                record = new ModeRecord();
                record.userId = userId;
                record.trainType = trainType;
                record.areaCode = areaCode;
                record.subject = subject;
                record.mode = mode;
                record.subMode = ModeRecord.getSubMode(subMode);
            }
            RequestSheetBundle bundle = new RequestSheetBundle();
            bundle.subject = subject;
            bundle.modeSheetAnswer = new RequestSheetBundle.ModeSheetAnswer(ids, record, true);
            listener.onFinish(true, "获取成功", bundle);
        });
    }

    /**
     * 生成考试答题卡参数：先加载考试规则；ids 为空时向服务器取一套试卷。
     * checkNoHandPaper 时查找同类未交卷的考试，让用户选择继续或重考。
     * @param type ExamRecord.EXAMTYPE_TYPE_*
     */
    public void getExamRecordRequestSheetBundleForIds(final int subject, final int type, final boolean checkNoHandPaper,
                                                      final String ids, final AsynOperationListener<RequestSheetBundle> listener) {
        listener.onStart();
        // Rules come first; if they fail, nothing else is requested.
        getTheoryExamRules(new OnFinish<ExamRules>() {
            @Override
            public void onFinish(boolean isSuccess, String msg, ExamRules rules) {
                if (!isSuccess) {
                    listener.onFinish(false, msg, null);
                } else if (!TextUtils.isEmpty(ids)) {
                    // Given ids become the paper as they are; no paper is requested.
                    buildExamSheet(subject, type, checkNoHandPaper, ids, listener);
                } else {
                    // getTestexam is never cached, so each exam started without ids gets a paper
                    // straight from the server.
                    getTestexam(subject, new OnFinish<String>() {
                        @Override
                        public void onFinish(boolean isSuccess, String msg, String paper) {
                            if (isSuccess) {
                                buildExamSheet(subject, type, checkNoHandPaper, paper, listener);
                            } else {
                                listener.onFinish(false, TextUtils.isEmpty(msg) ? "试卷为空" : msg, null);
                            }
                        }
                    });
                }
            }
        });
    }

    private void buildExamSheet(final int subject, final int type, final boolean checkNoHandPaper, final String ids,
                                final AsynOperationListener<RequestSheetBundle> listener) {
        prepareSheet(subject, () -> {
            // A new record is built on every call and not saved here; StartTime is the moment the
            // sheet is built.
            ExamRecord record = new ExamRecord();
            record.UserID = AppConfig.getInstance().getData("user.id", "");
            record.AreaCode = AppConfig.getInstance().getData("area.code", "");
            record.TrainType = AppConfig.getInstance().getData("mine.traintype", "");
            record.Subject = subject;
            record.Type = type;
            record.StartTime = System.currentTimeMillis();
            // 答题详情按试卷顺序预先列出每道题（未作答），继续考试时据此恢复试卷和位置
            List<UserAnswer> paper = new ArrayList<>();
            // Blank entries are skipped; every other entry must be a whole number, since
            // Integer.parseInt throws otherwise.
            for (String id : ids.split(",")) {
                if (TextUtils.isEmpty(id.trim())) continue;
                UserAnswer answer = new UserAnswer();
                answer.ID = Integer.parseInt(id.trim());
                paper.add(answer);
            }
            // Stored as JSON text of the unanswered list, in paper order.
            record.AnswerDetails = new Gson().toJson(paper);

            ExamRecord noHand = null;
            String noHandIds = null;
            if (checkNoHandPaper) {
                // Unfinished exams of the same user, subject, type, train type and area.
                List<ExamRecord> list = ExamRecordDAL.getInstance().queryNotHandPaperBySubject(
                        record.UserID, subject, type, record.TrainType, record.AreaCode);
                for (ExamRecord item : list) {
                    // The one with the largest ID is kept, e.g. IDs 4, 9 and 6 give 9.
                    if (noHand == null || item.ID > noHand.ID) noHand = item;
                }
                if (noHand != null) {
                    StringBuilder sb = new StringBuilder();
                    // noHandIds lists that exam's question ids in stored answer order, e.g.
                    // "3,7,12".
                    for (UserAnswer answer : noHand.getAnswerDetails()) {
                        sb.append(sb.length() == 0 ? "" : ",").append(answer.ID);
                    }
                    noHandIds = sb.toString();
                }
            }
            RequestSheetBundle bundle = new RequestSheetBundle();
            bundle.subject = subject;
            bundle.isExam = true;
            // Only the secrecy simulate type sets this flag.
            bundle.isCheatsBeforeExams = type == ExamRecord.EXAMTYPE_TYPE_SECRECY_SIMULATE;
            bundle.modeSheetExam = new RequestSheetBundle.ModeSheetExam(ids, noHandIds, record, noHand);
            listener.onFinish(true, "获取成功", bundle);
        });
    }

    /**
     * 交卷或退出考试后：isUpload 时把考试记录上传到服务器，成功后标记已上传；成绩和统计随之刷新。
     */
    public void updateExamRecord(final ExamRecord examRecord, boolean isUpload, final AsynOperationListener<Object> listener) {
        // Without upload, the listener hears success at once and no cache is cleared; listener
        // must not be null.
        if (!isUpload) {
            listener.onFinish(true, "", null);
            return;
        }
        // Start and end times are sent as local time text in this pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Type picks the title sent: reality simulate, secrecy simulate, and any other type as the
        // plain mock exam title.
        String title = examRecord.Type == ExamRecord.EXAMTYPE_TYPE_REALITY_SIMULATE ? "考场模拟"
                : examRecord.Type == ExamRecord.EXAMTYPE_TYPE_SECRECY_SIMULATE ? "考前密卷" : "模拟考试";
        // An empty AnswerDetails is sent as an empty JSON array. clearAllAnswerAbout runs when the
        // call ends, on success or failure, before the listener.
        Api.getInstance().saveExam(examRecord.Subject, format.format(new Date(examRecord.StartTime)),
                format.format(new Date(examRecord.EndTime)), ExamRecord.formatMinuteSecond(examRecord.UsedTime),
                TextUtils.isEmpty(examRecord.AnswerDetails) ? "[]" : examRecord.AnswerDetails, title,
                stringCallback(new AsynOperationListener<String>() {
                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onFinish(boolean isSuccess, String msg, String data) {
                        if (isSuccess) {
                            // IsUpload is set and saved only on success; after a failure the
                            // record keeps its earlier flag.
                            examRecord.IsUpload = true;
                            ExamRecordDAL.getInstance().createOrUpdate(examRecord);
                        }
                        listener.onFinish(isSuccess, isSuccess ? "" : "考试记录上传失败:" + msg, null);
                    }
                }, this::clearAllAnswerAbout));
    }

    /**
     * 退出练习：保存本地练习记录；isUploadRecord 时上传练习进度，isFinishRecord 时上传后清空本次记录，下次从头开始。
     */
    public void updateModeRecord(final ModeRecord modeRecord, boolean isUploadRecord, final boolean isFinishRecord,
                                 final AsynOperationListener<Object> listener) {
        // Saved locally first, so the record persists whether or not an upload is asked for or
        // succeeds.
        ModeRecordDAL.getInstance().createOrUpdate(modeRecord);
        if (!isUploadRecord) {
            listener.onFinish(true, "", null);
            return;
        }
        // Empty answers text is uploaded as an empty list.
        List<UserAnswer> answers = TextUtils.isEmpty(modeRecord.answers) ? null
                : new Gson().<List<UserAnswer>>fromJson(modeRecord.answers, new TypeToken<List<UserAnswer>>() {
                }.getType());
        // ModeRecord.removeDuplicates shapes only the uploaded copy; modeRecord.answers is left as
        // it is here.
        String uploadAnswers = new Gson().toJson(answers == null ? new ArrayList<UserAnswer>() : ModeRecord.removeDuplicates(answers));
        Api.getInstance().saveProgress(modeRecord.subject, modeRecord.mode, modeRecord.subMode, "", modeRecord.startTime,
                uploadAnswers, modeRecord.currentTopicId, stringCallback(new AsynOperationListener<String>() {
                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onFinish(boolean isSuccess, String msg, String data) {
                        if (isSuccess) {
                            modeRecord.isUpload = true;
                            // Answers, current and currentTopicId are cleared only after a
                            // successful upload; after a failed one the saved record keeps them.
                            if (isFinishRecord) {
                                modeRecord.answers = null;
                                modeRecord.current = 0;
                                modeRecord.currentTopicId = null;
                            }
                            ModeRecordDAL.getInstance().createOrUpdate(modeRecord);
                        }
                        // The failure message carries the server's reason after a fixed prefix.
                        listener.onFinish(isSuccess, isSuccess ? "" : "练习进度上传失败:" + msg, null);
                    }
                }, this::clearAllAnswerAbout));
    }
}
