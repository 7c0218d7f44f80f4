{
  "good": [
    {"name": "讲解细致", "isChoose": false},
    {"name": "态度耐心", "isChoose": false},
    {"name": "准时守约", "isChoose": false},
    {"name": "车况良好", "isChoose": false}
  ],
  "centre": [
    {"name": "讲解一般", "isChoose": false},
    {"name": "练车时间偏短", "isChoose": false},
    {"name": "车辆一般", "isChoose": false}
  ],
  "bad": [
    {"name": "态度差", "isChoose": false},
    {"name": "迟到早退", "isChoose": false},
    {"name": "车况差", "isChoose": false},
    {"name": "私自收费", "isChoose": false}
  ]
}
